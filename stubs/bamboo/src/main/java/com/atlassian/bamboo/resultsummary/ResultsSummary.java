/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.resultsummary;

import com.atlassian.bamboo.builder.BuildState;
import com.atlassian.bamboo.plan.PlanResultKey;

/** The stored outcome of one result of a plan. */
public class ResultsSummary
{
    private final PlanResultKey planResultKey;
    private final BuildState buildState;

    public ResultsSummary(PlanResultKey planResultKey, BuildState buildState)
    {
        this.planResultKey = planResultKey;
        this.buildState = buildState;
    }

    public PlanResultKey getPlanResultKey()
    {
        return planResultKey;
    }

    public BuildState getBuildState()
    {
        return buildState;
    }
}
