/*
 * Before a chain runs, registers a SandboxContext for its execution when the chain's custom
 * configuration enables sandboxing.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;
import com.atlassian.bamboo.chains.plugins.PreChainAction;
import com.atlassian.sandbox.bamboo.SandboxContext;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/** Enables sandboxing, if it's requested. */
public class SandboxPreChainAction implements PreChainAction
{
  private static final Logger log = Logger.getLogger(SandboxPreChainAction.class);

  public void execute(@NotNull final Chain chain, @NotNull final ChainExecution chainExecution) throws InterruptedException, Exception
  {
    // Boolean.parseBoolean accepts only "true", ignoring case; any other or missing value leaves
    // sandboxing off.
    if (SandboxContext.isEnabled(chain))
    {
      SandboxContext.enable(chain, chainExecution);
    }
  }
}
