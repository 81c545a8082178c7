/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.ww2.actions;

import com.atlassian.bamboo.chains.ChainResultsSummary;
import com.atlassian.bamboo.plan.Plan;
import com.atlassian.bamboo.resultsummary.ResultsSummaryManager;
import com.atlassian.bamboo.ww2.BambooActionSupport;

/** Base of the host's pages about one result of a chain. */
public class ChainActionSupport extends BambooActionSupport
{
    protected ResultsSummaryManager resultsSummaryManager;
    private Plan plan;
    private int buildNumber;
    private ChainResultsSummary chainResult;

    public Plan getPlan()
    {
        return plan;
    }

    public void setPlan(Plan plan)
    {
        this.plan = plan;
    }

    public int getBuildNumber()
    {
        return buildNumber;
    }

    public void setBuildNumber(int buildNumber)
    {
        this.buildNumber = buildNumber;
    }

    public ChainResultsSummary getChainResult()
    {
        return chainResult;
    }

    public void setChainResult(ChainResultsSummary chainResult)
    {
        this.chainResult = chainResult;
    }

    public void setResultsSummaryManager(ResultsSummaryManager resultsSummaryManager)
    {
        this.resultsSummaryManager = resultsSummaryManager;
    }
}
