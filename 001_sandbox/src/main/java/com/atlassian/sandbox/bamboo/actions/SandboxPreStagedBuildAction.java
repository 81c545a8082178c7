package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.chains.StageExecution;
import com.atlassian.bamboo.chains.plugins.PreJobAction;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.sandbox.bamboo.SandboxContext;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/** Adds information about the Sandbox/SandboxContext into a Job's build context, prior to running the Job (on the Agent). */
public class SandboxPreStagedBuildAction implements PreJobAction
{
  private static final Logger log = Logger.getLogger(SandboxPreStagedBuildAction.class);

  /**
   * Copies the chain's accumulated result and sandbox key into each Job's custom data before the
   * Job runs. Does nothing without a context.
   */
  public void execute(@NotNull final StageExecution stageExecution, @NotNull final BuildContext buildContext)
  {
    final SandboxContext sandboxContext = SandboxContext.get(stageExecution.getChainExecution());
    if (sandboxContext != null)
    {
      sandboxContext.assemble(buildContext);
    }
  }
}
