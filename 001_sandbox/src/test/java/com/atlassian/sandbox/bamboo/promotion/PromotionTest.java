/*
 * Drives sandbox promotion end to end over XML-RPC. Each test starts a promoter on a port the
 * system picks and lays out a sandbox named PROJ-PLAN-3 in a temporary folder. It points the
 * administration settings at the promoter, that sandbox folder and an empty target folder.
 * runChain runs the pre-chain and post-chain actions for build 3 of PROJ-PLAN with a chosen
 * strategy and final state, and the tests then look at what reached the target. resultPage builds
 * a ChainResultAction over the same settings, and the tests check the resources it lists or the
 * error it reports when the promoter is down.
 */
package com.atlassian.sandbox.bamboo.promotion;

import com.atlassian.bamboo.builder.BuildState;
import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;
import com.atlassian.bamboo.chains.ChainResultsSummary;
import com.atlassian.bamboo.configuration.AdministrationConfiguration;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.bamboo.plan.PlanResultKey;
import com.atlassian.bamboo.resultsummary.ResultsSummaryManager;
import com.atlassian.sandbox.bamboo.actions.SandboxPostChainAction;
import com.atlassian.sandbox.bamboo.actions.SandboxPreChainAction;
import com.atlassian.sandbox.bamboo.xwork.ChainResultAction;
import com.atlassian.sandbox.promotion.api.Resource;
import com.opensymphony.xwork.Action;

import java.io.File;
import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.apache.xmlrpc.webserver.WebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import promoter.PromoterServer;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_MAVEN_REPOSITORY_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_PROMOTER_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_PASSWORD;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_USERNAME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Promotion and the result page, against the promoter stand-in on a free loopback port. */
public class PromotionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds the settings written in startPromoter; the factory and every action below are given
     * this same manager.
     */
    private final AdministrationConfigurationManager manager = new AdministrationConfigurationManager();
    /**
     * Given the shared manager in startPromoter, so the services it creates read the promoter and
     * repository settings stored there.
     */
    private final SandboxServiceFactory factory = new SandboxServiceFactory();
    private WebServer promoter;
    private File target;

    @Before
    public void startPromoter() throws Exception {
        // Port 0 lets the system choose a free port; getPort then gives the real one, which goes
        // into the promoter URL.
        promoter = PromoterServer.start(0);
        final File sandboxes = folder.newFolder("sandboxes");
        // The folder PROJ-PLAN-3 matches plan key PROJ-PLAN and build number 3 used by runChain
        // and resultPage; the jar under com/acme/tool/1.2 is what the tests expect to see promoted
        // and listed.
        FileUtils.writeStringToFile(new File(sandboxes, "PROJ-PLAN-3/com/acme/tool/1.2/tool-1.2.jar"), "jar", "UTF-8");
        FileUtils.writeStringToFile(new File(sandboxes, "PROJ-PLAN-3/com/acme/tool/maven-metadata.xml"), "<metadata/>", "UTF-8");
        target = folder.newFolder("target");
        final AdministrationConfiguration configuration = manager.getAdministrationConfiguration();
        // This exact URL, trailing slash included, is repeated verbatim in the expected error
        // message of promoterNotListeningGivesTheErrorResult.
        configuration.setSystemProperty(SANDBOX_PROMOTER_URL, "http://localhost:" + promoter.getPort() + "/");
        configuration.setSystemProperty(SANDBOX_REPOSITORY_URL, "file:" + sandboxes.getAbsolutePath());
        configuration.setSystemProperty(SANDBOX_MAVEN_REPOSITORY_URL, "file:" + target.getAbsolutePath());
        configuration.setSystemProperty(SANDBOX_REPOSITORY_USERNAME, "builder");
        configuration.setSystemProperty(SANDBOX_REPOSITORY_PASSWORD, "secret");
        manager.saveAdministrationConfiguration(configuration);
        factory.setAdministrationConfigurationManager(manager);
    }

    @After
    public void stopPromoter() {
        // Stops the server after each test so its port is released.
        promoter.shutdown();
    }

    /**
     * Builds a new sandbox-enabled chain with the given strategy and runs both chain actions for
     * build 3. The post-chain action decides about promotion through a DefaultSandboxPromoter
     * wired to the shared manager and factory.
     */
    private void runChain(String strategy, BuildState state) throws Exception {
        final Chain chain = new Chain("PROJ-PLAN");
        chain.getBuildDefinition().getCustomConfiguration().put("custom.sandbox.enabled", "true");
        chain.getBuildDefinition().getCustomConfiguration().put("custom.sandbox.promotion.strategy", strategy);
        final ChainExecution chainExecution = new ChainExecution(new PlanResultKey("PROJ-PLAN", 3));
        // Runs on the same chainExecution that post-chain receives later, so whatever the
        // pre-chain step records there is visible when promotion is decided.
        new SandboxPreChainAction().execute(chain, chainExecution);
        final DefaultSandboxPromoter sandboxPromoter = new DefaultSandboxPromoter();
        sandboxPromoter.setAdministrationConfigurationManager(manager);
        sandboxPromoter.setSandboxServiceFactory(factory);
        final SandboxPostChainAction postChain = new SandboxPostChainAction();
        postChain.setSandboxPromoter(sandboxPromoter);

        postChain.execute(chain, new ChainResultsSummary(chainExecution.getPlanResultKey(), state), chainExecution);
    }

    /**
     * A result page for build 3 of PROJ-PLAN with a success summary, sharing the manager and
     * factory so it queries the same promoter and sandbox.
     */
    private ChainResultAction resultPage() {
        final ChainResultAction action = new ChainResultAction();
        action.setAdministrationConfigurationManager(manager);
        action.setSandboxServiceFactory(factory);
        action.setResultsSummaryManager(new ResultsSummaryManager());
        action.setChainResult(new ChainResultsSummary(new PlanResultKey("PROJ-PLAN", 3), BuildState.SUCCESS));
        return action;
    }

    @Test
    public void successfulAutomaticChainIsPromoted() throws Exception {
        runChain("sandbox.promotion.auto", BuildState.SUCCESS);

        // Promotion copies the sandbox's file into the target repository at the same relative
        // path, keeping its content.
        assertEquals("jar", FileUtils.readFileToString(new File(target, "com/acme/tool/1.2/tool-1.2.jar"), "UTF-8"));
    }

    @Test
    public void manualStrategyAndFailedChainAreNotPromoted() throws Exception {
        // Two runs that must both be skipped: manual strategy despite success, and auto strategy
        // with a failed chain; the target has to stay empty.
        runChain("sandbox.promotion.manual", BuildState.SUCCESS);
        runChain("sandbox.promotion.auto", BuildState.FAILED);

        assertEquals(0, target.list().length);
    }

    @Test
    public void resultPageListsWhatTheSandboxHolds() throws Exception {
        final ChainResultAction action = resultPage();

        assertEquals("success", action.doExecute());

        final Resource resource = action.getResources().iterator().next();
        // The group directory com/acme is reported as com.acme, and the maven-metadata.xml beside
        // the version folder does not count as a second resource, so the size is 1.
        assertEquals("com.acme tool 1.2 of 1", resource.getGroup() + " " + resource.getArtifact() + " " + resource.getVersion() + " of " + action.getResources().size());
    }

    @Test
    public void promoterNotListeningGivesTheErrorResult() throws Exception {
        // Shutting the server down before the page runs makes the configured URL unreachable;
        // getPort still gives the port for the expected message.
        promoter.shutdown();
        final ChainResultAction action = resultPage();

        assertEquals(Action.ERROR, action.doExecute());

        // On error no resource list is set, and exactly one action error names the promoter URL.
        assertNull(action.getResources());
        assertEquals(Collections.singletonList("Could not contact promoter at 'http://localhost:" + promoter.getPort() + "/'"), action.getActionErrors());
        assertTrue(action.hasActionErrors());
    }
}
