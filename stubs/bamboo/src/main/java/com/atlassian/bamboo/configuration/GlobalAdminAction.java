/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.configuration;

import com.atlassian.bamboo.ww2.BambooActionSupport;

/** Base of the host's global administration pages. */
public class GlobalAdminAction extends BambooActionSupport
{
    public AdministrationConfigurationPersister getDefaultPersister()
    {
        return administrationConfigurationManager;
    }
}
