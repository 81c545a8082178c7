/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains;

/** One stage of a chain's run; it shares the chain's execution context. */
public class StageExecution
{
    private final ChainExecution chainExecution;

    public StageExecution(ChainExecution chainExecution)
    {
        this.chainExecution = chainExecution;
    }

    public ChainExecution getChainExecution()
    {
        return chainExecution;
    }

    public ExecutionContext getExecutionContext()
    {
        return chainExecution.getExecutionContext();
    }
}
