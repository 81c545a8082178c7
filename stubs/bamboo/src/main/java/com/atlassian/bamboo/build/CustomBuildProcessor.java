/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.build;

import com.atlassian.bamboo.v2.build.BuildContext;

/** A module the host runs on the agent after a Job's build: init, then call. */
public interface CustomBuildProcessor
{
    void init(BuildContext buildContext);

    BuildContext call() throws InterruptedException, Exception;
}
