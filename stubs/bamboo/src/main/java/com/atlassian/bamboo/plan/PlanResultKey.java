/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.plan;

/** Names one result of a plan: the plan key, "-", the build number, e.g. PROJ-PLAN-12. */
public class PlanResultKey
{
    private final String planKey;
    private final int buildNumber;

    public PlanResultKey(String planKey, int buildNumber)
    {
        this.planKey = planKey;
        this.buildNumber = buildNumber;
    }

    public String getPlanKey()
    {
        return planKey;
    }

    public int getBuildNumber()
    {
        return buildNumber;
    }

    public String getKey()
    {
        return planKey + "-" + buildNumber;
    }

    public String toString()
    {
        return getKey();
    }
}
