/*
 * Checks SandboxConfigurationPanel in both directions: storing submitted custom.sandbox.*
 * properties on a plan, then reading them back for the view and edit screens. Each call to panel
 * builds a new panel with a text provider over the plugin's i18n bundle. The view checks therefore
 * run against a panel that only knows what was stored on the plan.
 */
package com.atlassian.sandbox.bamboo.panels;

import com.atlassian.bamboo.plan.Plan;
import com.atlassian.bamboo.ww2.actions.build.admin.create.BuildConfiguration;
import com.atlassian.sandbox.bamboo.SandboxContext;
import com.opensymphony.xwork.TextProviderSupport;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SandboxConfigurationPanelTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts with an unconfigured
     * plan.
     */
    private final Plan plan = new Plan("PROJ-PLAN");

    private SandboxConfigurationPanel panel() {
        final SandboxConfigurationPanel panel = new SandboxConfigurationPanel();
        // The text provider lets getStrategy return the bundle's label for the stored strategy key
        // rather than the key itself.
        panel.setTextProvider(new TextProviderSupport(ResourceBundle.getBundle("com.atlassian.sandbox.bamboo.i18n"), Locale::getDefault));
        return panel;
    }

    @Test
    public void savedSettingsSandboxThePlanAndShowInTheView() {
        final BuildConfiguration submitted = new BuildConfiguration();
        submitted.setProperty("custom.sandbox.enabled", "true");
        submitted.setProperty("custom.sandbox.promotion.strategy", "sandbox.promotion.auto");

        panel().saveConfiguration(submitted, plan);

        assertEquals("true", plan.getBuildDefinition().getCustomConfiguration().get("custom.sandbox.enabled"));
        assertEquals("sandbox.promotion.auto", plan.getBuildDefinition().getCustomConfiguration().get("custom.sandbox.promotion.strategy"));
        assertTrue(SandboxContext.isEnabled(plan));
        // A fresh panel proves the values come from the plan and not from state left in the panel
        // that saved them.
        final SandboxConfigurationPanel view = panel();
        assertSame(view, view.getViewContext(plan).get("panel"));
        assertTrue(view.isEnabled());
        assertEquals("Promote automatically after a successful chain", view.getStrategy());
    }

    @Test
    public void missingKeysGiveADisabledSandboxWithManualPromotion() {
        final SandboxConfigurationPanel edit = panel();

        // An empty submitted configuration on an untouched plan: the edit context falls back to
        // disabled with manual promotion, and nothing marks the plan as sandboxed.
        edit.getEditContext(new BuildConfiguration(), plan);

        assertFalse(edit.isEnabled());
        assertEquals("sandbox.promotion.manual", edit.getStrategyValue());
        assertFalse(SandboxContext.isEnabled(plan));
    }
}
