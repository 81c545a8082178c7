package com.atlassian.sandbox.bamboo.panels;

import com.atlassian.bamboo.plan.Plan;
import com.atlassian.bamboo.ww2.actions.build.admin.create.BuildConfiguration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.configuration.HierarchicalConfiguration;
import org.jetbrains.annotations.NotNull;

/**
 * A panel of a chain's configuration. The host calls it for the edit and view screens and on save;
 * the panel fills itself from a configuration and gives its values back as one.
 */
public abstract class AbstractChainConfigurationPanel {

    /**
     * Fills the panel's fields from the configuration.
     */
    public abstract void populateFromConfig(@NotNull HierarchicalConfiguration hierarchicalConfiguration);

    /**
     * The panel's values under the plan's custom configuration keys.
     */
    @NotNull
    public abstract HierarchicalConfiguration toConfiguration();

    /**
     * Context of the edit screen, the panel filled from the submitted configuration.
     */
    @NotNull
    public Map<String, Object> getEditContext(@NotNull final BuildConfiguration buildConfiguration, @NotNull final Plan plan) {
        populateFromConfig(buildConfiguration);
        final Map<String, Object> context = new HashMap<String, Object>();
        populateContextForEdit(context, buildConfiguration, plan);
        return context;
    }

    /**
     * Context of the view screen, the panel filled from the plan's saved configuration.
     */
    @NotNull
    public Map<String, Object> getViewContext(@NotNull final Plan plan) {
        final HierarchicalConfiguration configuration = new HierarchicalConfiguration();
        for (Map.Entry<String, String> entry : plan.getBuildDefinition().getCustomConfiguration().entrySet()) {
            configuration.setProperty(entry.getKey(), entry.getValue());
        }
        populateFromConfig(configuration);
        final Map<String, Object> context = new HashMap<String, Object>();
        populateContextForView(context, plan);
        return context;
    }

    /**
     * Takes the submitted values and writes toConfiguration() into the plan's custom configuration
     * as strings.
     */
    public void saveConfiguration(@NotNull final BuildConfiguration buildConfiguration, @NotNull final Plan plan) {
        populateFromConfig(buildConfiguration);
        final HierarchicalConfiguration configuration = toConfiguration();
        for (Iterator<String> keys = configuration.getKeys(); keys.hasNext();) {
            final String key = keys.next();
            plan.getBuildDefinition().getCustomConfiguration().put(key, String.valueOf(configuration.getProperty(key)));
        }
    }

    protected void populateContextForView(@NotNull final Map<String, Object> context, @NotNull final Plan plan) {
        context.put("plan", plan);
    }

    protected void populateContextForEdit(@NotNull final Map<String, Object> context,
                                          @NotNull final BuildConfiguration buildConfiguration, @NotNull final Plan plan) {
        context.put("plan", plan);
        context.put("buildConfiguration", buildConfiguration);
    }
}
