/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains.plugins;

import com.atlassian.bamboo.chains.StageExecution;
import com.atlassian.bamboo.v2.build.BuildContext;

/** Run by the host before it sends a Job to an agent. */
public interface PreJobAction
{
    void execute(StageExecution stageExecution, BuildContext buildContext);
}
