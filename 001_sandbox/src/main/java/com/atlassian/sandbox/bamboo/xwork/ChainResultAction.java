/*
 * Lists the promoter-held resources for one chain result so a results page can show them.
 * doExecute gets a service from the injected factory and asks it for resources. The query uses the
 * plan result key plus the username, password and sandbox root from a lazily built
 * SandboxConfiguration. The result is stored for getResources. A RuntimeException on that path
 * becomes an action error naming the promoter URL; it is logged and ERROR is returned. The factory
 * is expected to be set through its setter before doExecute runs.
 */
package com.atlassian.sandbox.bamboo.xwork;

import com.atlassian.bamboo.resultsummary.ResultsSummary;
import com.atlassian.bamboo.ww2.actions.ChainActionSupport;
import com.atlassian.bamboo.ww2.aware.ResultsSummaryAware;
import com.atlassian.sandbox.bamboo.SandboxConfiguration;
import com.atlassian.sandbox.bamboo.promotion.SandboxServiceFactory;
import com.atlassian.sandbox.promotion.api.Resource;
import com.atlassian.sandbox.promotion.api.SandboxService;

import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class ChainResultAction extends ChainActionSupport implements ResultsSummaryAware {
    private static final Logger log = Logger.getLogger(ChainResultAction.class);

    /**
     * Null until doExecute succeeds, and it stays null after a failed call.
     */
    private Collection<Resource> resources;
    /**
     * Built on the first getSandboxConfiguration call and reused for the rest of this action
     * instance.
     */
    private SandboxConfiguration sandboxConfiguration;
    private ResultsSummary resultsSummary;
    
    private SandboxServiceFactory sandboxServiceFactory;


    public String doExecute() throws Exception {
        final SandboxConfiguration sandboxConfiguration = getSandboxConfiguration();
        try {
            final SandboxService service = sandboxServiceFactory.getSandboxService();
            resources = service.list(getChainResult().getPlanResultKey().getKey(), sandboxConfiguration.getUsername(), sandboxConfiguration.getPassword(), this.getSandboxRoot());
            return SUCCESS;
        } catch (RuntimeException e) {
            final String message = "Could not contact promoter at '" + sandboxConfiguration.getPromoterUrl() + "'";
            addActionError(message);
            log.error(message, e);
            return ERROR;
        }
    }

    public SandboxConfiguration getSandboxConfiguration() {
        // Created once, so doExecute and getSandboxRoot read the same wrapped administration
        // configuration.
        if (sandboxConfiguration == null) {
            sandboxConfiguration = new SandboxConfiguration(getAdministrationConfiguration());
        }
        return sandboxConfiguration;
    }

    public String getSandboxRoot() {
        return getSandboxConfiguration().getSandboxRepoRoot();
    }

    public Collection<Resource> getResources() {
        return resources;
    }

    public void setSandboxServiceFactory(SandboxServiceFactory sandboxServiceFactory) {
        this.sandboxServiceFactory = sandboxServiceFactory;
    }

    @NotNull
    public List<ResultsSummary> getNeighbouringSummaries()
    {
        // Passes the current plan and build number; @NotNull promises callers a list, never null.
        return resultsSummaryManager.getNeighbouringSummaries(getPlan(), getBuildNumber());
    }

    public ResultsSummary getResultsSummary() {
        return resultsSummary;
    }

    public void setResultsSummary(ResultsSummary buildResults) {
        this.resultsSummary = buildResults;
    }
}
