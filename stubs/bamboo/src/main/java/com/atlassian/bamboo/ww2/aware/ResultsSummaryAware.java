/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.ww2.aware;

import com.atlassian.bamboo.resultsummary.ResultsSummary;

/** An action that the host hands the result summary it shows. */
public interface ResultsSummaryAware
{
    void setResultsSummary(ResultsSummary resultsSummary);
}
