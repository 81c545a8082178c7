package com.atlassian.sandbox.maven.settings.model.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.atlassian.sandbox.maven.settings.model.v2 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Name of the root settings element. Its namespace must stay equal to the package namespace in
     * package-info, so the root and its qualified children share one namespace.
     */
    private final static QName _Settings_QNAME = new QName("http://maven.apache.org/SETTINGS/1.0.0", "settings");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.atlassian.sandbox.maven.settings.model.v2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Profile.Repositories }
     * 
     */
    public Profile.Repositories createProfileRepositories() {
        // Each create method returns a new, empty instance with every field null. The list holders
        // only create their lists on first access to their getter.
        return new Profile.Repositories();
    }

    /**
     * Create an instance of {@link Profile }
     * 
     */
    public Profile createProfile() {
        return new Profile();
    }

    /**
     * Create an instance of {@link Settings.Profiles }
     * 
     */
    public Settings.Profiles createSettingsProfiles() {
        return new Settings.Profiles();
    }

    /**
     * Create an instance of {@link Mirror }
     * 
     */
    public Mirror createMirror() {
        return new Mirror();
    }

    /**
     * Create an instance of {@link ActivationFile }
     * 
     */
    public ActivationFile createActivationFile() {
        return new ActivationFile();
    }

    /**
     * Create an instance of {@link Settings.ActiveProfiles }
     * 
     */
    public Settings.ActiveProfiles createSettingsActiveProfiles() {
        return new Settings.ActiveProfiles();
    }

    /**
     * Create an instance of {@link Activation }
     * 
     */
    public Activation createActivation() {
        return new Activation();
    }

    /**
     * Create an instance of {@link Server.Configuration.HttpHeaders }
     * 
     */
    public Server.Configuration.HttpHeaders createServerConfigurationHttpHeaders() {
        return new Server.Configuration.HttpHeaders();
    }

    /**
     * Create an instance of {@link Settings.Servers }
     * 
     */
    public Settings.Servers createSettingsServers() {
        return new Settings.Servers();
    }

    /**
     * Create an instance of {@link Settings.Proxies }
     * 
     */
    public Settings.Proxies createSettingsProxies() {
        return new Settings.Proxies();
    }

    /**
     * Create an instance of {@link Repository }
     * 
     */
    public Repository createRepository() {
        return new Repository();
    }

    /**
     * Create an instance of {@link RepositoryPolicy }
     * 
     */
    public RepositoryPolicy createRepositoryPolicy() {
        return new RepositoryPolicy();
    }

    /**
     * Create an instance of {@link ActivationOS }
     * 
     */
    public ActivationOS createActivationOS() {
        return new ActivationOS();
    }

    /**
     * Create an instance of {@link ActivationProperty }
     * 
     */
    public ActivationProperty createActivationProperty() {
        return new ActivationProperty();
    }

    /**
     * Create an instance of {@link Settings.PluginGroups }
     * 
     */
    public Settings.PluginGroups createSettingsPluginGroups() {
        return new Settings.PluginGroups();
    }

    /**
     * Create an instance of {@link Property }
     * 
     */
    public Property createProperty() {
        return new Property();
    }

    /**
     * Create an instance of {@link Settings.Mirrors }
     * 
     */
    public Settings.Mirrors createSettingsMirrors() {
        return new Settings.Mirrors();
    }

    /**
     * Create an instance of {@link Profile.PluginRepositories }
     * 
     */
    public Profile.PluginRepositories createProfilePluginRepositories() {
        return new Profile.PluginRepositories();
    }

    /**
     * Create an instance of {@link Profile.Properties }
     * 
     */
    public Profile.Properties createProfileProperties() {
        return new Profile.Properties();
    }

    /**
     * Create an instance of {@link Server }
     * 
     */
    public Server createServer() {
        return new Server();
    }

    /**
     * Create an instance of {@link Server.Configuration }
     * 
     */
    public Server.Configuration createServerConfiguration() {
        return new Server.Configuration();
    }

    /**
     * Create an instance of {@link Proxy }
     * 
     */
    public Proxy createProxy() {
        return new Proxy();
    }

    /**
     * Create an instance of {@link Settings }
     * 
     */
    public Settings createSettings() {
        // Creates the bean only. To marshal it as a document root, wrap it with
        // createSettings(Settings).
        return new Settings();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Settings }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://maven.apache.org/SETTINGS/1.0.0", name = "settings")
    public JAXBElement<Settings> createSettings(Settings value) {
        // Settings carries no XmlRootElement annotation, so this wrapper supplies the root element
        // name when marshalling. Unmarshalling a settings document likewise yields a JAXBElement,
        // and callers take the bean from getValue. A null scope marks this as a global element
        // declaration.
        return new JAXBElement<Settings>(_Settings_QNAME, Settings.class, null, value);
    }

}
