/*
 * Checks that RepositoriesAction stores its five fields through the administration configuration
 * manager and that a later form loads them back. Three separate actions share one manager. The
 * first saves all fields, the second loads the form, blanks only the password and saves again, and
 * the third loads the form to show what is now stored.
 */
package com.atlassian.sandbox.bamboo.xwork;

import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.opensymphony.xwork.Action;
import com.opensymphony.xwork.util.LocalizedTextUtil;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RepositoriesActionTest {

    private final AdministrationConfigurationManager manager = new AdministrationConfigurationManager();

    private RepositoriesAction action() {
        final RepositoriesAction action = new RepositoriesAction();
        action.setAdministrationConfigurationManager(manager);
        return action;
    }

    @Test
    public void savedSettingsLoadBackAndABlankFieldReplacesTheStoredValue() throws Exception {
        // Registers the plugin's bundle so the success message resolves to its text instead of its
        // key.
        LocalizedTextUtil.addDefaultResourceBundle("com.atlassian.sandbox.bamboo.i18n");
        final RepositoriesAction save = action();
        save.setRepositoryBaseUrl("file:/repo");
        save.setSandboxUrl("file:/sandboxes");
        save.setPromoterUrl("http://localhost:8765/");
        save.setUsername("builder");
        save.setPassword("secret");
        assertEquals(Action.SUCCESS, save.doExecute());
        assertEquals(Collections.singletonList("The sandbox settings have been saved."), save.getActionMessages());

        final RepositoriesAction blank = action();
        // doDefault first fills the fields from the stored settings, so this second save changes
        // only the password.
        blank.doDefault();
        blank.setPassword("");
        blank.doExecute();

        final RepositoriesAction form = action();
        assertEquals(Action.INPUT, form.doDefault());
        // The blank password replaced the stored one instead of leaving it as it was.
        assertEquals(Arrays.asList("file:/repo", "file:/sandboxes", "http://localhost:8765/", "builder", ""),
                Arrays.asList(form.getRepositoryBaseUrl(), form.getSandboxUrl(), form.getPromoterUrl(), form.getUsername(), form.getPassword()));
        // Checks the system property key the sandbox URL is stored under, not only the round trip
        // through the action.
        assertEquals("file:/sandboxes", manager.getAdministrationConfiguration().getSystemProperty("custom.com.atlassian.sandbox.repository.url"));
    }
}
