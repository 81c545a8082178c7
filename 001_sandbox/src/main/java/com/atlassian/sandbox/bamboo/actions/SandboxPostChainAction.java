/*
 * After a chain finishes, promotes its sandbox through the injected SandboxPromoter, but only when
 * SandboxPreChainAction registered a SandboxContext for the execution.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;
import com.atlassian.bamboo.chains.ChainResultsSummary;
import com.atlassian.bamboo.chains.plugins.PostChainAction;
import com.atlassian.sandbox.bamboo.SandboxContext;
import com.atlassian.sandbox.bamboo.promotion.SandboxPromoter;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/** Promotes the sandboxed results, if they are promoteable. */
public class SandboxPostChainAction implements PostChainAction
{
  private static final Logger log = Logger.getLogger(SandboxPostChainAction.class);

  private SandboxPromoter sandboxPromoter;

  public void execute(@NotNull final Chain chain, @NotNull final ChainResultsSummary chainResult, @NotNull final ChainExecution chainExecution) throws InterruptedException, Exception
  {
    final SandboxContext sandboxContext = SandboxContext.get(chainExecution);
    // No context means sandboxing was not enabled for this chain, so the promoter is not
    // consulted.
    if (sandboxContext != null)
    {
      // The promoter decides from the chain result and the context, which carries the collected
      // SandboxResult and the promotion strategy.
      if (sandboxPromoter.isPromoteable(chainResult, sandboxContext))
      {
        sandboxPromoter.promote(chainResult, sandboxContext);
      }
    }
  }

  public void setSandboxPromoter(SandboxPromoter sandboxPromoter)
  {
    this.sandboxPromoter = sandboxPromoter;
  }
}
