/*
 * Holds a plan's two sandbox settings, an enabled flag and a promotion strategy key, and moves
 * them between a HierarchicalConfiguration and the view and edit pages. populateFromConfig reads
 * both keys with defaults, and toConfiguration writes the same two keys back. The strategy labels
 * come from the TextProvider, so setTextProvider must be called before getPromotionStrategies or
 * getStrategy.
 */
package com.atlassian.sandbox.bamboo.panels;

import com.atlassian.bamboo.plan.Plan;
import com.atlassian.bamboo.utils.Pair;
import com.atlassian.bamboo.ww2.actions.build.admin.create.BuildConfiguration;
import com.opensymphony.xwork.TextProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.configuration.HierarchicalConfiguration;
import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class SandboxConfigurationPanel extends AbstractChainConfigurationPanel {

    private static final Logger log = Logger.getLogger(SandboxConfigurationPanel.class);

    // Plan configuration
    private boolean enabled = false;
    private String strategy;

    private TextProvider textProvider;

    /**
     * A missing key falls back to disabled and to the manual strategy key, so a plan with no
     * sandbox settings reads as "sandbox.promotion.manual".
     */
    public void populateFromConfig(@NotNull final HierarchicalConfiguration hierarchicalConfiguration) {
        enabled = hierarchicalConfiguration.getBoolean("custom.sandbox.enabled", false);
        strategy = hierarchicalConfiguration.getString("custom.sandbox.promotion.strategy",
                "sandbox.promotion.manual");
    }

    @NotNull
    public HierarchicalConfiguration toConfiguration() {
        // The new configuration holds only the two sandbox keys. The strategy is stored as its raw
        // key, not its translated text, so populateFromConfig can read it back unchanged.
        HierarchicalConfiguration config = new HierarchicalConfiguration();
        config.setProperty("custom.sandbox.enabled", isEnabled());
        config.setProperty("custom.sandbox.promotion.strategy", strategy);
        return config;
    }

    /**
     * Each pair is a stored key and its translated label. The keys are the same values that
     * populateFromConfig defaults to and toConfiguration stores.
     */
    public Collection<Pair<String, String>> getPromotionStrategies() {
        return Arrays.asList(
                new Pair<String, String>("sandbox.promotion.auto",
                        textProvider.getText("sandbox.promotion.auto")),
                new Pair<String, String>("sandbox.promotion.manual",
                        textProvider.getText("sandbox.promotion.manual"))
        );
    }

    public void setTextProvider(TextProvider textProvider) {
        this.textProvider = textProvider;
    }

    @Override
    protected void populateContextForView(@NotNull final Map<String, Object> context, @NotNull Plan plan) {
        // The parent fills the context first, and then this panel is added under "panel" so the
        // template can call its getters.
        super.populateContextForView(context, plan);
        context.put("panel", this);
    }

    @Override
    protected void populateContextForEdit(@NotNull final Map<String, Object> context,
                                          @NotNull final BuildConfiguration buildConfiguration, @NotNull Plan plan) {
        super.populateContextForEdit(context, buildConfiguration, plan);
        context.put("panel", this);
    }

    /**
     * Returns the raw key, such as "sandbox.promotion.manual", for use as a form value.
     * getStrategy returns the translated text for the same key.
     */
    public String getStrategyValue() {
        return strategy;
    }

    public String getStrategy() {
        return textProvider.getText(strategy);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
