/*
 * Decides whether a finished chain's sandbox should be promoted, and if so asks a remote
 * SandboxService to do it. Both methods build a new SandboxConfiguration from the administration
 * configuration on every call, so they use the settings current at that moment. promote checks
 * isPromoteable again and gets a service from the factory. It logs and stops if there is none;
 * otherwise it sends the sandbox key, the credentials and both repository roots. Both setters must
 * be called before either method is used.
 */
package com.atlassian.sandbox.bamboo.promotion;

import com.atlassian.bamboo.builder.BuildState;
import com.atlassian.bamboo.chains.ChainResultsSummary;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.sandbox.bamboo.SandboxConfiguration;
import com.atlassian.sandbox.bamboo.SandboxContext;
import com.atlassian.sandbox.promotion.api.SandboxService;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_PROMOTION_AUTO;

public class DefaultSandboxPromoter implements SandboxPromoter
{
    private static final Logger log = Logger.getLogger(DefaultSandboxPromoter.class);

    private AdministrationConfigurationManager administrationConfigurationManager;
    private SandboxServiceFactory sandboxServiceFactory;

    /**
     * All three conditions must hold: the build state is SUCCESS, the strategy is the auto key,
     * and at least one repository root is non-empty. For example, a successful auto build with
     * only the Maven root set returns true, while a manual strategy returns false whatever the
     * roots are.
     */
    public boolean isPromoteable(ChainResultsSummary chainResult, SandboxContext sandboxContext) {
        SandboxConfiguration sandboxConfiguration =
                new SandboxConfiguration(administrationConfigurationManager.getAdministrationConfiguration());
        return BuildState.SUCCESS.equals(chainResult.getBuildState())
                && SANDBOX_PROMOTION_AUTO.equals(sandboxContext.getPromotionStrategy())
                && (!StringUtils.isEmpty(sandboxConfiguration.getMavenRepoRoot())
                || !StringUtils.isEmpty(sandboxConfiguration.getSandboxRepoRoot()));
    }

    public void promote(ChainResultsSummary chainResult, SandboxContext sandboxContext) {
        // This copy of the configuration supplies the error message and the promote arguments;
        // isPromoteable reads its own copy.
        SandboxConfiguration sandboxConfiguration =
                new SandboxConfiguration(administrationConfigurationManager.getAdministrationConfiguration());
        if (isPromoteable(chainResult, sandboxContext)) {
            // getSandboxService returns null when binding fails; the sandbox is then not promoted.
            SandboxService sandboxService = sandboxServiceFactory.getSandboxService();
            if (sandboxService == null) {
                log.error("Could not promote sandbox " + sandboxContext.getSandboxKey().getKey() + ": no promoter service at '"
                        + sandboxConfiguration.getPromoterUrl() + "'");
                return;
            }
            // One of the two roots may be empty here, because isPromoteable requires only one of
            // them to be set.
            sandboxService.promote(sandboxContext.getSandboxKey().getKey(),
                    sandboxConfiguration.getUsername(), sandboxConfiguration.getPassword(),
                    sandboxConfiguration.getSandboxRepoRoot(), sandboxConfiguration.getMavenRepoRoot());
        }
    }

    public void setAdministrationConfigurationManager(AdministrationConfigurationManager administrationConfigurationManager) {
        this.administrationConfigurationManager = administrationConfigurationManager;
    }

    public void setSandboxServiceFactory(SandboxServiceFactory sandboxServiceFactory) {
        this.sandboxServiceFactory = sandboxServiceFactory;
    }

}
