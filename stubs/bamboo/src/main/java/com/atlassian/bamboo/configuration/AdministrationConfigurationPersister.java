/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.configuration;

/** Saves the administration settings. */
public interface AdministrationConfigurationPersister
{
    void saveAdministrationConfiguration(AdministrationConfiguration administrationConfiguration);
}
