package com.atlassian.sandbox.bamboo.promotion;

import com.atlassian.bamboo.chains.ChainResultsSummary;
import com.atlassian.sandbox.bamboo.SandboxContext;

/**
 * Decides whether a finished chain's sandbox qualifies for promotion and performs it; the default
 * implementation checks eligibility again inside promote.
 */
public interface SandboxPromoter
{
    /**
     * Check if a chain is promoteable.
     * @param chainResult The chain to check.
     * @param sandboxContext The sandbox context of the chain.
     * @return True if the specified chain can be promoted.
     */
    boolean isPromoteable(ChainResultsSummary chainResult, SandboxContext sandboxContext);

    /**
     * Promote a sandbox.
     * @param chainResult The chain to promote.
     * @param sandboxContext The sandbox context of the chain.
     */
    void promote(ChainResultsSummary chainResult, SandboxContext sandboxContext);

}
