/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains.plugins;

import com.atlassian.bamboo.build.Job;
import com.atlassian.bamboo.chains.StageExecution;
import com.atlassian.bamboo.resultsummary.BuildResultsSummary;

/** Run by the host once a Job's result is back. */
public interface PostJobAction
{
    void execute(StageExecution stageExecution, Job job, BuildResultsSummary buildResultsSummary);
}
