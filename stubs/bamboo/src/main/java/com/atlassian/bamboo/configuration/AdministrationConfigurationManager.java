/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the saved administration settings. Each caller gets its own copy; changes count once
 * they are saved.
 */
public class AdministrationConfigurationManager implements AdministrationConfigurationPersister
{
    private Map<String, String> saved = new HashMap<String, String>();

    public AdministrationConfiguration getAdministrationConfiguration()
    {
        return new AdministrationConfiguration(saved);
    }

    public void saveAdministrationConfiguration(AdministrationConfiguration administrationConfiguration)
    {
        saved = new HashMap<String, String>(administrationConfiguration.getSystemProperties());
    }
}
