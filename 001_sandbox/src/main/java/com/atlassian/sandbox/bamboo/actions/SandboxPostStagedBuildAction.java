/*
 * After each Job of a stage, merges the Job's sandbox result JSON from its build summary into the
 * SandboxContext shared by the whole chain execution. This lets SandboxPostChainAction see the
 * results gathered from the Jobs.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.build.Job;
import com.atlassian.bamboo.chains.StageExecution;
import com.atlassian.bamboo.chains.plugins.PostJobAction;
import com.atlassian.bamboo.resultsummary.BuildResultsSummary;
import com.atlassian.sandbox.bamboo.SandboxContext;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/** For every Job in a Bamboo stage execution, collect the results of the Sandbox execution. */
public class SandboxPostStagedBuildAction implements PostJobAction
{
  private static final Logger log = Logger.getLogger(SandboxPostStagedBuildAction.class);

  public void execute(@NotNull final StageExecution stageExecution,
                      @NotNull final Job job,
                      @NotNull final BuildResultsSummary extendedBuildResultsSummary)
  {
    final SandboxContext sandboxContext = SandboxContext.get(stageExecution.getChainExecution());
    // Chains without a registered context are left untouched.
    if (sandboxContext != null)
    {
      sandboxContext.collect(extendedBuildResultsSummary);
    }
  }
}
