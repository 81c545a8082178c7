/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains;

import com.atlassian.bamboo.plan.PlanResultKey;

/** One run of a chain. */
public class ChainExecution
{
    private final PlanResultKey planResultKey;
    private final ExecutionContext executionContext = new ExecutionContext();

    public ChainExecution(PlanResultKey planResultKey)
    {
        this.planResultKey = planResultKey;
    }

    public PlanResultKey getPlanResultKey()
    {
        return planResultKey;
    }

    public ExecutionContext getExecutionContext()
    {
        return executionContext;
    }
}
