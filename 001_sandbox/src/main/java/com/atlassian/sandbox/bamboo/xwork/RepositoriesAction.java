/*
 * Global admin form for five sandbox settings kept as system properties of the administration
 * configuration. doDefault copies each property into its field and returns INPUT so the form shows
 * the current values. doExecute writes the fields back under the same keys, persists the
 * configuration, adds a confirmation message and returns SUCCESS. The setters carry submitted form
 * values into the fields between the two steps.
 */
package com.atlassian.sandbox.bamboo.xwork;

import com.atlassian.bamboo.configuration.AdministrationConfiguration;
import com.atlassian.bamboo.configuration.GlobalAdminAction;

public class RepositoriesAction extends GlobalAdminAction
{
    /**
     * Backed by the repository.url key, while repositoryBaseUrl uses the separate
     * maven.repository.url key.
     */
    private String sandboxUrl;
    private String repositoryBaseUrl;
    private String promoterUrl;
    private String username;
    private String password;

    public String getRepositoryBaseUrl()
    {
        return repositoryBaseUrl;
    }

    public void setRepositoryBaseUrl(String repositoryBaseUrl)
    {
        this.repositoryBaseUrl = repositoryBaseUrl;
    }

    public String getSandboxUrl() {
        return sandboxUrl;
    }

    public void setSandboxUrl(String sandboxUrl)
    {
        this.sandboxUrl = sandboxUrl;
    }

    public String getPromoterUrl() {
        return promoterUrl;
    }

    public void setPromoterUrl(String promoterUrl) {
        this.promoterUrl = promoterUrl;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String doDefault() throws Exception
    {
        final AdministrationConfiguration configuration = getAdministrationConfiguration();
        // These key strings must match those in doExecute, or saved values would not reappear on
        // the form.
        repositoryBaseUrl = configuration.getSystemProperty("custom.com.atlassian.sandbox.maven.repository.url");
        sandboxUrl = configuration.getSystemProperty("custom.com.atlassian.sandbox.repository.url");
        promoterUrl = configuration.getSystemProperty("custom.com.atlassian.sandbox.promoter.url");
        username = configuration.getSystemProperty("custom.com.atlassian.sandbox.username");
        password = configuration.getSystemProperty("custom.com.atlassian.sandbox.password");
        // INPUT renders the form without saving anything.
        return INPUT;
    }

    public String doExecute() throws Exception
    {
        final AdministrationConfiguration configuration = getAdministrationConfiguration();
        // All five keys are written on every save, so each stored value is replaced by whatever
        // its field holds, even if unchanged.
        configuration.setSystemProperty("custom.com.atlassian.sandbox.maven.repository.url", getRepositoryBaseUrl());
        configuration.setSystemProperty("custom.com.atlassian.sandbox.repository.url", getSandboxUrl());
        configuration.setSystemProperty("custom.com.atlassian.sandbox.promoter.url", getPromoterUrl());
        configuration.setSystemProperty("custom.com.atlassian.sandbox.username", getUsername());
        configuration.setSystemProperty("custom.com.atlassian.sandbox.password", getPassword());
        // Saving once after all five sets persists every change together.
        getDefaultPersister().saveAdministrationConfiguration(configuration);
        // The message text comes from the config.updated resource key.
        addActionMessage(getText("config.updated"));
        return SUCCESS;
    }
}
