/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.configuration;

import java.util.HashMap;
import java.util.Map;

/** The host's administration settings; the plugin keeps its own under custom system properties. */
public class AdministrationConfiguration
{
    private final Map<String, String> systemProperties;

    public AdministrationConfiguration(Map<String, String> systemProperties)
    {
        this.systemProperties = new HashMap<String, String>(systemProperties);
    }

    public String getSystemProperty(String key)
    {
        return systemProperties.get(key);
    }

    public void setSystemProperty(String key, String value)
    {
        systemProperties.put(key, value);
    }

    Map<String, String> getSystemProperties()
    {
        return systemProperties;
    }
}
