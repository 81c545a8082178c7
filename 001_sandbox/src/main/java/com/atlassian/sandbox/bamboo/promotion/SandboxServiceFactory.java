/*
 * Creates an XML-RPC client for the remote SandboxService, bound to the promoter URL taken from
 * the current administration configuration. Every call makes a new binder and reads the
 * configuration again. Any exception, including one raised while reading the configuration, is
 * logged and turned into a null return, so callers must check for null.
 */
package com.atlassian.sandbox.bamboo.promotion;

import com.atlassian.bamboo.configuration.AdministrationConfiguration;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.sandbox.bamboo.SandboxConfiguration;
import com.atlassian.sandbox.promotion.api.SandboxService;
import com.atlassian.xmlrpc.Binder;
import com.atlassian.xmlrpc.RedstoneBinder;

import org.apache.log4j.Logger;

public class SandboxServiceFactory
{
    private static final Logger log = Logger.getLogger(SandboxServiceFactory.class);

    private AdministrationConfigurationManager administrationConfigurationManager;

    public SandboxService getSandboxService() {
        // Nothing is cached, so a changed promoter URL takes effect on the next call.
        Binder binder = new RedstoneBinder();
        SandboxService sandboxService = null;

        try
        {
            AdministrationConfiguration administrationConfiguration =
                    administrationConfigurationManager.getAdministrationConfiguration();
            SandboxConfiguration sandboxConfiguration = new SandboxConfiguration(administrationConfiguration);

            sandboxService = binder.bind(SandboxService.class, sandboxConfiguration.getPromoterUrl());
        }
        catch (Exception e)
        {
            log.error("Could not bind the sandbox service", e);
            return null;
        }

        return sandboxService;
    }

    /**
     * Must be set before getSandboxService is called. Otherwise the resulting exception is caught
     * there and null is returned.
     */
    public void setAdministrationConfigurationManager(AdministrationConfigurationManager administrationConfigurationManager) {
        this.administrationConfigurationManager = administrationConfigurationManager;
    }
}
