/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.v2.build;

import java.util.HashMap;
import java.util.Map;

/** The result a Job's build is writing. */
public class CurrentBuildResult
{
    private final Map<String, String> customBuildData = new HashMap<String, String>();

    public Map<String, String> getCustomBuildData()
    {
        return customBuildData;
    }
}
