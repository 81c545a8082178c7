package com.atlassian.sandbox.bamboo.maven;

import com.atlassian.sandbox.maven.settings.model.v2.Profile;
import com.atlassian.sandbox.maven.settings.model.v2.Property;
import com.atlassian.sandbox.maven.settings.model.v2.Repository;
import com.atlassian.sandbox.maven.settings.model.v2.RepositoryPolicy;
import com.atlassian.sandbox.maven.settings.model.v2.Server;
import com.atlassian.sandbox.maven.settings.model.v2.Settings;
import com.atlassian.sandbox.model.SandboxRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.apache.tools.ant.taskdefs.condition.Os;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.transform.JDOMSource;
import org.jetbrains.annotations.NotNull;

/**
 * This class reads an existing Maven settings.xml and rewrites it accordingly.
 */
public class MavenSettingsBuilder {
    
    private static final Logger log = Logger.getLogger(MavenSettingsBuilder.class);
    
    private static final String WEBDAV_PROTOCOL_PREFIX = "dav:";

    /**
     * Namespace of the Maven settings xml schema, applied to every element before unmarshalling.
     */
    private static final Namespace MAVEN_SETTINGS_NS = Namespace.getNamespace("http://maven.apache.org/SETTINGS/1.0.0");

    /**
     * Created once and reused by every getSettings call; a JAXB Unmarshaller is not thread-safe,
     * so one builder should not be shared across threads.
     */
    private final JAXBContext jaxbContext;
    private final Unmarshaller unmarshaller;
    /**
     * Read again on every getSettings call and never written; the result always goes to a separate
     * file.
     */
    private final File existingSettings;

    /**
     * Creates a modified settings.xml using the supplied <code>existingSettings</code> as the base settings.xml.
     *
     * @param existingSettings Existing settings.xml to modify.
     *
     * @throws MavenSettingsBuilderException If an error occurs creating a JAXB/XML parser.
     */
    public MavenSettingsBuilder(File existingSettings) throws MavenSettingsBuilderException {
        this.existingSettings = existingSettings;

        // configure jaxb to be able to read maven settings
        try {
            jaxbContext = JAXBContext.newInstance("com.atlassian.sandbox.maven.settings.model.v2");
            unmarshaller = jaxbContext.createUnmarshaller();
        } catch (JAXBException e) {
            throw new MavenSettingsBuilderException("Could not create MavenSettingsBuilder", e);
        }
    }

    /**
     * Uses the USER_HOME/.m2/settings.xml as the base settings.xml.
     *
     * @throws MavenSettingsBuilderException If an error occurs creating a JAXB/XML parser.
     */
    public MavenSettingsBuilder() throws MavenSettingsBuilderException {
        // The child path starts with a separator, but File still resolves it under the parent,
        // e.g. "/home/u" gives "/home/u/.m2/settings.xml".
        this(new File(getHomeDirectory(), File.separator + ".m2" + File.separator + "settings.xml"));
    }

    /**
     * Same as the three-argument form, with no User-Agent header added.
     */
    public void writeSettings(Collection<SandboxRepository> sandboxRepositories, File newSettingsFile)
            throws MavenSettingsBuilderException, IOException {
        writeSettings(sandboxRepositories, newSettingsFile, null);
    }

    /**
     * Writes the modified settings to a new file.
     *
     * @param sandboxRepositories Repositories to add to each profile.
     * @param newSettingsFile     File the modified settings are written to.
     * @param userAgent           User-Agent header added to each server, or null for none.
     *
     * @throws MavenSettingsBuilderException If an error occurs modifying the settings.
     * @throws IOException                   If an error occurs reading or writing files.
     */
    public void writeSettings(Collection<SandboxRepository> sandboxRepositories, File newSettingsFile, String userAgent)
            throws MavenSettingsBuilderException, IOException {

        // Opening the stream creates or truncates the target before the base settings are read, so
        // a failure below leaves an empty or partial file.
        FileOutputStream os = new FileOutputStream(newSettingsFile);

        try {
            Marshaller marshaller = jaxbContext.createMarshaller();

            JAXBElement<?> settings = getSettings(sandboxRepositories, userAgent);
            marshaller.marshal(settings, os);
        } catch (JAXBException e) {
            throw new MavenSettingsBuilderException(e.getMessage(), e);
        } finally {
            // Errors while closing are ignored.
            IOUtils.closeQuietly(os);
        }
    }

    /**
     * Returns an object representing the modified settings.
     *
     * @param sandboxRepositories Repositories to add to each profile.
     * @return The modified settings.
     *
     * @throws MavenSettingsBuilderException If an error occurs modifying the settings.
     * @throws IOException                   If an error occurs reading or writing files.
     */
    @NotNull
    public JAXBElement<Settings> getSettings(Collection<SandboxRepository> sandboxRepositories)
            throws MavenSettingsBuilderException, IOException {
        return getSettings(sandboxRepositories, null);
    }

    @NotNull
    public JAXBElement<Settings> getSettings(Collection<SandboxRepository> sandboxRepositories, String userAgent)
            throws MavenSettingsBuilderException, IOException {
        // Stays null only when the base file is missing, which is rejected below; otherwise
        // unmarshalling returns an element or throws, so null is never returned.
        JAXBElement<Settings> settingsElement = null;
        if (existingSettings.exists()) {
            try {
                // Non-validating parse; no DTD or schema check happens here.
                SAXBuilder sb = new SAXBuilder(false);
                Document doc = sb.build(existingSettings);
                // Settings files may omit the xmlns declaration; forcing every element into the
                // Maven namespace lets JAXB map them to the model classes either way.
                setNamespace(doc.getRootElement(), MAVEN_SETTINGS_NS, true);

                Source src = new JDOMSource(doc);

                settingsElement = unmarshaller.unmarshal(src, Settings.class);
                // modifyExistingSettings changes this object in place; setValue only stores the
                // same instance back.
                Settings settings = settingsElement.getValue();
                modifyExistingSettings(sandboxRepositories, settingsElement.getValue(), userAgent);

                settingsElement.setValue(settings);
            } catch (JDOMException e) {
                throw new MavenSettingsBuilderException("Could not load settings from " + existingSettings.getAbsolutePath(),
                        e);
            } catch (JAXBException e) {
                throw new MavenSettingsBuilderException("Could not load settings from " + existingSettings.getAbsolutePath(),
                        e);
            }
        }

        if (settingsElement == null && !existingSettings.exists()) {
            throw new MavenSettingsBuilderException(
                    "Cannot build Maven settings without existing settings.xml at" + existingSettings.getAbsolutePath());
        }

        return settingsElement;
    }

    /**
     * Sets the namespace of the supplied element, and of its descendants if requested.
     *
     * @param elem    Element to set the namespace on.
     * @param ns      Namespace to use.
     * @param recurse Whether to apply the namespace to all child elements too.
     */
    private static void setNamespace(Element elem, Namespace ns, boolean recurse) {
        // Replaces whatever namespace the element had, including none.
        elem.setNamespace(ns);

        if (recurse) {
            for (Object o : elem.getChildren()) {
                setNamespace((Element) o, ns, recurse);
            }
        }
    }

    /**
     * Actually modifies the settings.
     *
     * @param sandboxRepositories The repositories identifying a sandbox.
     * @param settings            Existing settings to be modified.
     * @param userAgentValue      User-Agent header added to each server, or null for none.
     */
    private void modifyExistingSettings(Collection<SandboxRepository> sandboxRepositories, Settings settings,
                                        String userAgentValue) {
        // These two policy objects are shared by every repository written, so all of them get
        // identical values and a change to one instance affects all.
        RepositoryPolicy snapshotPolicy = new RepositoryPolicy();
        snapshotPolicy.setEnabled(true);
        // A checksum mismatch fails the download; snapshots are checked for updates on every
        // build.
        snapshotPolicy.setChecksumPolicy("fail");
        snapshotPolicy.setUpdatePolicy("always");

        RepositoryPolicy releasePolicy = new RepositoryPolicy();
        releasePolicy.setEnabled(true);
        releasePolicy.setChecksumPolicy("fail");
        releasePolicy.setUpdatePolicy("once");

        //setting user-agent on each server if a value has been passed
        if (userAgentValue != null && settings.getServers() != null) {
            for (Server server : settings.getServers().getServer()) {
                log.debug("Found server <" + server.getId() + "> - adding user-agent");

                Property userAgent = new Property();
                userAgent.setName("User-Agent");
                userAgent.setValue(userAgentValue);

                // Configuration and headers are created on demand so servers that declared neither
                // still get the header.
                Server.Configuration configuration = server.getConfiguration();
                if (configuration == null) {
                    configuration = new Server.Configuration();
                    server.setConfiguration(configuration);
                }

                Server.Configuration.HttpHeaders httpHeaders = configuration.getHttpHeaders();
                if (httpHeaders == null) {
                    httpHeaders = new Server.Configuration.HttpHeaders();
                    configuration.setHttpHeaders(httpHeaders);
                }

                httpHeaders.getProperty().add(userAgent);
            }
        }

        //setting the repositories; a settings file without profiles has none to add them to
        if (settings.getProfiles() == null) {
            return;
        }
        for (Profile profile : settings.getProfiles().getProfile()) {
            log.debug("Found profile <" + profile.getId() + ">");

            // create a list of repository objects
            Map<String, Repository> reposForProfile = new LinkedHashMap<String, Repository>();
            // Kept in insertion order; a repeated sandbox id keeps its first position but takes
            // the later entry's URL.
            for (SandboxRepository sandboxRepository : sandboxRepositories) {
                String url = sandboxRepository.getUrl();

                // replace the dav prefix for webdav maven repos
                if (url.startsWith(WEBDAV_PROTOCOL_PREFIX)) {
                    url = url.replace(WEBDAV_PROTOCOL_PREFIX, "");
                }

                Repository repository = new Repository();
                repository.setId(sandboxRepository.getId());
                repository.setUrl(url);
                repository.setReleases(releasePolicy);
                repository.setSnapshots(snapshotPolicy);

                // Keyed by id, so a profile repository with the same id is dropped in favour of
                // the sandbox entry.
                reposForProfile.put(repository.getId(), repository);
            }

            // Profiles with no repositories are left unchanged; sandbox repositories are only
            // added to profiles that already declare at least one.
            if (profile.getRepositories() != null && profile.getRepositories().getRepository() != null
                    && !profile.getRepositories().getRepository().isEmpty()) {
                // We have existing repositories in the profile - add them to the new list.

                log.debug("For profile <" + profile.getId() + "> we there seems to be <" + profile.getRepositories().getRepository().size() +"> repositories");
                // A new list replaces the old one: sandbox repositories first, then the profile's
                // remaining ones in their original order.
                Profile.Repositories repositories = new Profile.Repositories();
                repositories.getRepository().addAll(reposForProfile.values()); // Add the sandbox repository

                for (Repository repository : profile.getRepositories().getRepository()) {
                    if (!reposForProfile.containsKey(repository.getId())) {
                        // Add any non-sandbox repositories defined in settings.xml.
                        repository.setReleases(releasePolicy);
                        repository.setSnapshots(releasePolicy);
                        repositories.getRepository().add(repository);
                    }
                }

                profile.setRepositories(repositories);
            } else {
                log.debug("For profile <" + profile.getId() + "> there seems to be no repositories.");
            }
        }
    }

    private static File getHomeDirectory()
    {
        // On Windows the home directory comes from USERPROFILE rather than the user.home property.
        if (Os.isFamily("windows") || Os.isFamily("winnt"))
        {
            return new File(System.getenv("USERPROFILE"));
        }
        else
        {
            // get the user's home directory $HOME
            return new File(System.getProperty("user.home"));
        }
    }
}
