/*
 * Checks how MavenSettingsBuilder rewrites a Maven settings file for two sandbox repositories and
 * an agent value. Each test writes its XML into a temporary settings.xml, builds from it and
 * inspects the returned Settings model. The expected outcomes are these: sandbox repositories go
 * to the front of every profile that already has repositories and replace any entry with the same
 * id. Documents without servers or profiles pass through unchanged. A missing base file is
 * reported with its absolute path.
 */
package com.atlassian.sandbox.bamboo.maven;

import com.atlassian.sandbox.maven.settings.model.v2.Profile;
import com.atlassian.sandbox.maven.settings.model.v2.Repository;
import com.atlassian.sandbox.maven.settings.model.v2.Settings;
import com.atlassian.sandbox.model.SandboxRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MavenSettingsBuilderTest {

    /**
     * TemporaryFolder gives each test a fresh directory; newFile fails if the name already exists,
     * so build can be called only once per test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the XML as UTF-8 and calls getSettings with sandbox-a (a dav: URL), sandbox-b (a
     * plain http URL) and the string agent, then unwraps the result with getValue; the first test
     * shows that the dav: prefix does not reach the profile.
     */
    private Settings build(String settingsXml) throws Exception {
        final File file = folder.newFile("settings.xml");
        FileUtils.writeStringToFile(file, settingsXml, "UTF-8");
        return new MavenSettingsBuilder(file).getSettings(Arrays.asList(
                new SandboxRepository("sandbox-a", "dav:http://localhost/sandbox-a"),
                new SandboxRepository("sandbox-b", "http://localhost/sandbox-b")), "agent").getValue();
    }

    /**
     * Flattens a profile's repositories into "id url" strings in document order, so one
     * assertEquals checks ids, URLs and order together; a profile without a repositories element
     * cannot go through it, hence the assertNull below.
     */
    private static List<String> ids(Profile profile) {
        final List<String> ids = new ArrayList<String>();
        for (Repository repository : profile.getRepositories().getRepository()) {
            ids.add(repository.getId() + " " + repository.getUrl());
        }
        return ids;
    }

    @Test
    public void sandboxRepositoriesGoFirstAndReplaceAProfileRepositoryOfTheSameId() throws Exception {
        // Profile "with" holds its own repository plus one that shares the id sandbox-a but has an
        // old URL; profile "without" has no repositories at all.
        final Settings settings = build("<settings xmlns=\"http://maven.apache.org/SETTINGS/1.0.0\"><servers><server><id>s</id></server></servers><profiles>"
                + "<profile><id>with</id><repositories><repository><id>own</id><url>http://localhost/own</url></repository>"
                + "<repository><id>sandbox-a</id><url>http://localhost/old</url></repository></repositories></profile>"
                + "<profile><id>without</id></profile></profiles></settings>");

        // Three entries, not four: the two sandbox repositories come first, the profile's own
        // entry follows, and the old sandbox-a URL is gone.
        assertEquals(Arrays.asList("sandbox-a http://localhost/sandbox-a", "sandbox-b http://localhost/sandbox-b", "own http://localhost/own"),
                ids(settings.getProfiles().getProfile().get(0)));
        // A profile that had no repositories is not given the sandbox ones.
        assertNull(settings.getProfiles().getProfile().get(1).getRepositories());
    }

    @Test
    public void settingsWithoutTheNamespaceAreRead() throws Exception {
        // Same shape as the first test, but the settings element has no xmlns declaration.
        final Settings settings = build("<settings><servers><server><id>s</id></server></servers><profiles><profile><id>p</id>"
                + "<repositories><repository><id>own</id><url>http://localhost/own</url></repository></repositories></profile></profiles></settings>");

        // Three entries means the two sandbox repositories joined the profile's own one, so the
        // namespace-free document was both read and rewritten.
        assertEquals(3, ids(settings.getProfiles().getProfile().get(0)).size());
        // The agent argument passed by build becomes the value of the first HTTP header property
        // in the server's configuration.
        assertEquals("agent", settings.getServers().getServer().get(0).getConfiguration().getHttpHeaders().getProperty().get(0).getValue());
    }

    @Test
    public void settingsWithoutServersOrProfilesAreKeptAsTheyAre() throws Exception {
        // Only a localRepository element; nothing that the builder rewrites.
        final Settings settings = build("<settings><localRepository>/tmp/m2</localRepository></settings>");

        assertEquals("/tmp/m2", settings.getLocalRepository());
        // Neither servers nor profiles are created when they are absent.
        assertNull(settings.getServers());
        assertNull(settings.getProfiles());
    }

    @Test
    public void missingBaseSettingsSaysWhereItLooked() throws Exception {
        final File missing = new File(folder.getRoot(), "missing.xml");
        try {
            // The file was never created; writeSettings with an empty list must throw, and fail()
            // catches the case where it returns normally.
            new MavenSettingsBuilder(missing).writeSettings(Collections.<SandboxRepository>emptyList(), new File(folder.getRoot(), "out.xml"));
            fail();
        } catch (MavenSettingsBuilderException e) {
            // The message is also passed as the assertion text, so a failure shows what the
            // exception actually said.
            assertTrue(e.getMessage(), e.getMessage().contains(missing.getAbsolutePath()));
        }
    }
}
