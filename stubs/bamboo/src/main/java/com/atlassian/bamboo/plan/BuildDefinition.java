/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.plan;

import java.util.HashMap;
import java.util.Map;

/** A plan's saved settings; plugins keep theirs as custom.* strings. */
public class BuildDefinition
{
    private final Map<String, String> customConfiguration = new HashMap<String, String>();

    public Map<String, String> getCustomConfiguration()
    {
        return customConfiguration;
    }
}
