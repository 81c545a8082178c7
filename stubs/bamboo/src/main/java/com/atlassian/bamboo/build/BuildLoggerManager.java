/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.build;

import com.atlassian.bamboo.plan.PlanResultKey;

import java.util.HashMap;
import java.util.Map;

/** Hands out one build log for each result key. */
public class BuildLoggerManager
{
    private final Map<String, BuildLogger> loggers = new HashMap<String, BuildLogger>();

    public BuildLogger getBuildLogger(PlanResultKey planResultKey)
    {
        return loggers.computeIfAbsent(planResultKey.getKey(), key -> new BuildLogger());
    }
}
