/*
 * Tests the pre-build action for one sandboxed job. The action reads the agent user's Maven
 * settings and writes a copy for the job under the temporary directory, with the sandbox
 * repository added. It records the resulting paths and command-line options in the job's custom
 * build data. The home and administration helpers here are also used by the chain test in this
 * package.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.build.BuildLoggerManager;
import com.atlassian.bamboo.configuration.AdministrationConfiguration;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.bamboo.v2.build.BuildContext;

import java.io.File;
import java.io.StringReader;
import java.util.Collections;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_MAVEN_REPOSITORY_URL;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_REPOSITORY_URL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SandboxPreBuildActionTest
{
  /**
   * A settings file with proxies, servers, mirrors, a profile with activation, properties and
   * repositories, and an active profile, so the test can check that every part survives the
   * rewrite.
   */
  static final String SETTINGS = "<settings xmlns=\"http://maven.apache.org/SETTINGS/1.0.0\">"
    + "<proxies><proxy><id>office</id><active>false</active><host>proxy.localhost</host><port>3128</port></proxy></proxies>"
    + "<servers><server><id>repo</id><username>builder</username><filePermissions>0664</filePermissions></server></servers>"
    + "<mirrors><mirror><id>internal</id><mirrorOf>external:*</mirrorOf><url>http://localhost/mirror</url></mirror></mirrors>"
    + "<profiles><profile><id>company</id><activation><property><name>!skip</name></property><file><exists>pom.xml</exists></file></activation>"
    + "<properties><company.name>Example</company.name></properties>"
    + "<repositories><repository><id>own</id><name>Own</name><url>http://localhost/own</url><layout>default</layout></repository></repositories>"
    + "<pluginRepositories><pluginRepository><id>plugins</id><url>http://localhost/plugins</url></pluginRepository></pluginRepositories>"
    + "</profile></profiles><activeProfiles><activeProfile>company</activeProfile></activeProfiles></settings>";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final String userHome = System.getProperty("user.home");

  @After
  public void restoreHome()
  {
    System.setProperty("user.home", userHome);
  }

  /** Points user.home at a new folder whose .m2/settings.xml is the given text, as an agent user's. */
  static void useHomeSettings(TemporaryFolder folder, String settingsXml) throws Exception
  {
    // Each call makes a fresh folder, so user.home points at a folder no other test has written
    // to; callers restore user.home afterwards, as restoreHome does.
    final File home = folder.newFolder();
    FileUtils.writeStringToFile(new File(home, ".m2/settings.xml"), settingsXml, "UTF-8");
    System.setProperty("user.home", home.getAbsolutePath());
  }

  static AdministrationConfigurationManager sandboxAdministration(String sandboxUrl)
  {
    final AdministrationConfigurationManager manager = new AdministrationConfigurationManager();
    final AdministrationConfiguration configuration = manager.getAdministrationConfiguration();
    // The sandbox URL is the value the chain test varies, where an empty string leaves the command
    // unchanged; the base Maven URL stays fixed.
    configuration.setSystemProperty(SANDBOX_REPOSITORY_URL, sandboxUrl);
    configuration.setSystemProperty(SANDBOX_MAVEN_REPOSITORY_URL, "http://localhost/maven");
    manager.saveAdministrationConfiguration(configuration);
    return manager;
  }

  @Test
  public void sandboxedJobGetsSettingsXmlAndOptions() throws Exception
  {
    useHomeSettings(folder, SETTINGS);
    final BuildContext buildContext = new BuildContext("PROJ-PLAN-JOB", 5, folder.getRoot());
    final Map<String, String> data = buildContext.getBuildResult().getCustomBuildData();
    // The custom data is seeded as a sandboxed job's would be before this step: the flag, the
    // chain's key, and a result naming one repository whose URL starts with dav:.
    data.put("sandbox.enabled", "true");
    data.put("sandbox.key", "PROJ-PLAN-5");
    data.put("sandbox.result", "{\"repositories\":{\"sandbox-a\":{\"id\":\"sandbox-a\",\"url\":\"dav:http://localhost/sandbox-a\"}}}");
    final BuildLoggerManager buildLoggerManager = new BuildLoggerManager();
    final SandboxPreBuildAction action = new SandboxPreBuildAction();
    action.setBuildLoggerManager(buildLoggerManager);
    action.setAdministrationConfigurationManager(sandboxAdministration("http://localhost/sandboxes"));

    action.init(buildContext);
    action.call();

    final File tmp = new File(System.getProperty("java.io.tmpdir"));
    final File settingsFile = new File(tmp, "PROJ-PLAN-JOB-5.settings.xml");
    // Both paths come from the job's key and build number, PROJ-PLAN-JOB and 5, under
    // java.io.tmpdir; the settings file adds .settings.xml.
    assertEquals(new File(tmp, "PROJ-PLAN-JOB-5").getAbsolutePath(), data.get("sandbox.localrepository"));
    assertEquals(settingsFile.getAbsolutePath(), data.get("sandbox.maven.settings"));
    // The options must end with -s and the settings path, which points Maven at the written file.
    assertTrue(data.get("sandbox.cli.options"), data.get("sandbox.cli.options").endsWith(" -s" + settingsFile.getAbsolutePath()));
    // The action logs exactly one line, naming the file it wrote.
    assertEquals(Collections.singletonList("Writing maven2 sandbox settings to " + settingsFile.getAbsolutePath()),
      buildLoggerManager.getBuildLogger(buildContext.getPlanResultKey()).getEntries());

    // Everything the user's file held is written back, beside the header and the sandbox repository
    final String written = FileUtils.readFileToString(settingsFile, "UTF-8");
    final NodeList original = parse(SETTINGS).getElementsByTagName("*");
    for (int i = 0; i < original.getLength(); i++)
    {
      // Only elements whose single child is a text node (Node.TEXT_NODE) are checked, e.g. port
      // holding 3128; elements that hold other elements would not match as one string.
      if (original.item(i).getChildNodes().getLength() == 1 && original.item(i).getFirstChild().getNodeType() == 3)
      {
        assertTrue(original.item(i).getNodeName(), written.contains(">" + original.item(i).getTextContent() + "</" + original.item(i).getNodeName() + ">"));
      }
    }
    final Document document = parse(written);
    // The first value element in the written file holds a fixed label followed by the job's result
    // key.
    assertEquals("BambooSandboxPlugin PROJ-PLAN-JOB-5", document.getElementsByTagName("value").item(0).getTextContent());
    // The sandbox repository is written with its dav: prefix removed and placed ahead of the
    // user's own repository.
    assertTrue(written.indexOf("<id>sandbox-a</id><url>http://localhost/sandbox-a</url>") < written.indexOf("<id>own</id>"));
    // The file lives in the shared temporary directory rather than the rule's folder, so the test
    // removes it itself.
    settingsFile.delete();
  }

  private static Document parse(String xml) throws Exception
  {
    // Parses XML text into a DOM Document with the default factory.
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }
}
