/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.v2.build;

import com.atlassian.bamboo.plan.PlanResultKey;

import java.io.File;

/** What the host knows of one Job's build while it runs on the agent. */
public class BuildContext
{
    private final String planKey;
    private final int buildNumber;
    private final File workingDirectory;
    private final CurrentBuildResult buildResult = new CurrentBuildResult();

    public BuildContext(String planKey, int buildNumber, File workingDirectory)
    {
        this.planKey = planKey;
        this.buildNumber = buildNumber;
        this.workingDirectory = workingDirectory;
    }

    public String getPlanKey()
    {
        return planKey;
    }

    public int getBuildNumber()
    {
        return buildNumber;
    }

    public PlanResultKey getPlanResultKey()
    {
        return new PlanResultKey(planKey, buildNumber);
    }

    /** The plan key, "-", the build number. */
    public String getBuildResultKey()
    {
        return getPlanResultKey().getKey();
    }

    public CurrentBuildResult getBuildResult()
    {
        return buildResult;
    }

    File getWorkingDirectory()
    {
        return workingDirectory;
    }
}
