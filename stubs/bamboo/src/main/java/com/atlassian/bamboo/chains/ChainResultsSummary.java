/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains;

import com.atlassian.bamboo.builder.BuildState;
import com.atlassian.bamboo.plan.PlanResultKey;
import com.atlassian.bamboo.resultsummary.ResultsSummary;

/** The stored outcome of one run of a chain. */
public class ChainResultsSummary extends ResultsSummary
{
    public ChainResultsSummary(PlanResultKey planResultKey, BuildState buildState)
    {
        super(planResultKey, buildState);
    }
}
