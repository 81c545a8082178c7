/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains.plugins;

import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;

/** Run by the host before a chain's first stage. */
public interface PreChainAction
{
    void execute(Chain chain, ChainExecution chainExecution) throws InterruptedException, Exception;
}
