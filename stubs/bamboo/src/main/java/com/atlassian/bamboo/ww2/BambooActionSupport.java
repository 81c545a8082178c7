/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.ww2;

import com.atlassian.bamboo.configuration.AdministrationConfiguration;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.opensymphony.xwork.ActionSupport;

/** Base of the host's web actions. */
public class BambooActionSupport extends ActionSupport
{
    protected AdministrationConfigurationManager administrationConfigurationManager;

    /** The host runs an action's doExecute as its default method. */
    public String execute() throws Exception
    {
        return doExecute();
    }

    public String doExecute() throws Exception
    {
        return SUCCESS;
    }

    public AdministrationConfiguration getAdministrationConfiguration()
    {
        return administrationConfigurationManager.getAdministrationConfiguration();
    }

    public void setAdministrationConfigurationManager(AdministrationConfigurationManager administrationConfigurationManager)
    {
        this.administrationConfigurationManager = administrationConfigurationManager;
    }
}
