/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.resultsummary;

import com.atlassian.bamboo.builder.BuildState;
import com.atlassian.bamboo.plan.PlanResultKey;

import java.util.HashMap;
import java.util.Map;

/** The stored outcome of one Job's result, with the custom data its build left. */
public class BuildResultsSummary extends ResultsSummary
{
    private final Map<String, String> customBuildData;

    public BuildResultsSummary(PlanResultKey planResultKey, BuildState buildState, Map<String, String> customBuildData)
    {
        super(planResultKey, buildState);
        this.customBuildData = new HashMap<String, String>(customBuildData);
    }

    public Map<String, String> getCustomBuildData()
    {
        return customBuildData;
    }
}
