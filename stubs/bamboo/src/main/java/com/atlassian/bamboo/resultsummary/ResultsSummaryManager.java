/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.resultsummary;

import com.atlassian.bamboo.plan.Plan;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Keeps the results of the plans. */
public class ResultsSummaryManager
{
    private final List<ResultsSummary> summaries = new ArrayList<ResultsSummary>();

    public void addResultsSummary(ResultsSummary resultsSummary)
    {
        summaries.add(resultsSummary);
    }

    /** The plan's results up to two builds either side of the given one, in build order. */
    public List<ResultsSummary> getNeighbouringSummaries(Plan plan, int buildNumber)
    {
        final List<ResultsSummary> neighbours = new ArrayList<ResultsSummary>();
        for (ResultsSummary summary : summaries)
        {
            if (summary.getPlanResultKey().getPlanKey().equals(plan.getKey())
                    && Math.abs(summary.getPlanResultKey().getBuildNumber() - buildNumber) <= 2)
            {
                neighbours.add(summary);
            }
        }
        neighbours.sort(Comparator.comparingInt(summary -> summary.getPlanResultKey().getBuildNumber()));
        return neighbours;
    }
}
