/*
 * Runs one chain through the plugin's modules, end to end. The pre-chain action decides whether
 * the chain is sandboxed. runJob then takes each job through the staged, pre-build, decorator,
 * processor and post-staged steps against one shared ChainExecution. The job's custom build data
 * carries state between steps, and SandboxContext carries what earlier stages found into later
 * ones.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.build.BuildLoggerManager;
import com.atlassian.bamboo.build.Job;
import com.atlassian.bamboo.builder.BuildState;
import com.atlassian.bamboo.chains.Chain;
import com.atlassian.bamboo.chains.ChainExecution;
import com.atlassian.bamboo.chains.StageExecution;
import com.atlassian.bamboo.configuration.AdministrationConfigurationManager;
import com.atlassian.bamboo.plan.PlanResultKey;
import com.atlassian.bamboo.resultsummary.BuildResultsSummary;
import com.atlassian.bamboo.task.TaskContext;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.sandbox.bamboo.SandboxContext;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A chain run through the plugin's modules, in the order the host calls them. */
public class SandboxChainRunTest
{
  /**
   * Kept in a constant so tests can use assertSame to check that an unchanged command comes back
   * as the very same list.
   */
  private static final List<String> COMMAND = Arrays.asList("mvn", "install");

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final String userHome = System.getProperty("user.home");
  /**
   * Not final, because commandIsLeftAsItWasWithoutTheSandboxUrl swaps in an administration with an
   * empty sandbox URL before running its job.
   */
  private AdministrationConfigurationManager administrationConfigurationManager = SandboxPreBuildActionTest.sandboxAdministration("http://localhost/sandboxes");
  private final Chain chain = new Chain("PROJ-PLAN");
  private final ChainExecution chainExecution = new ChainExecution(new PlanResultKey("PROJ-PLAN", 7));
  private List<String> decorated;

  @Before
  public void agentUser() throws Exception
  {
    // Gives the pre-build action a user settings file to read; user.home changes here and
    // restoreHome puts it back after each test.
    SandboxPreBuildActionTest.useHomeSettings(folder, SandboxPreBuildActionTest.SETTINGS);
  }

  @After
  public void restoreHome()
  {
    System.setProperty("user.home", userHome);
  }

  /** One Job: pre-job, pre-build, the task's command, the build processor, post-job. */
  private Map<String, String> runJob(StageExecution stageExecution, String jobKey, String... sandboxJson) throws Exception
  {
    final File workingDirectory = folder.newFolder(jobKey);
    for (int i = 0; i < sandboxJson.length; i++)
    {
      // Each JSON text goes in its own module folder, e.g. module0/sandbox.json and
      // module1/sandbox.json, so one job can report repositories from several modules.
      FileUtils.writeStringToFile(new File(workingDirectory, "module" + i + "/sandbox.json"), sandboxJson[i], "UTF-8");
    }
    final BuildContext buildContext = new BuildContext("PROJ-PLAN-" + jobKey, 7, workingDirectory);
    new SandboxPreStagedBuildAction().execute(stageExecution, buildContext);

    final SandboxPreBuildAction preBuild = new SandboxPreBuildAction();
    preBuild.setAdministrationConfigurationManager(administrationConfigurationManager);
    preBuild.setBuildLoggerManager(new BuildLoggerManager());
    preBuild.init(buildContext);
    preBuild.call();

    final SandboxCommandDecorator decorator = new SandboxCommandDecorator();
    decorator.setAdministrationConfigurationManager(administrationConfigurationManager);
    decorated = decorator.decorate(new TaskContext(buildContext), COMMAND);

    final SandboxBuildProcessor processor = new SandboxBuildProcessor();
    processor.init(buildContext);
    processor.call();

    final Map<String, String> data = buildContext.getBuildResult().getCustomBuildData();
    // The post-staged action receives a successful summary holding this job's custom data.
    new SandboxPostStagedBuildAction().execute(stageExecution, new Job("PROJ-PLAN-" + jobKey), new BuildResultsSummary(buildContext.getPlanResultKey(), BuildState.SUCCESS, data));
    return data;
  }

  @Test
  public void sandboxedChainHandsEachStageTheRepositoriesFoundBefore() throws Exception
  {
    chain.getBuildDefinition().getCustomConfiguration().put("custom.sandbox.enabled", "true");
    // Setting this flag before the pre-chain action runs is what makes the chain sandboxed;
    // without it, as the next test shows, no context is made.
    new SandboxPreChainAction().execute(chain, chainExecution);

    final Map<String, String> compile = runJob(new StageExecution(chainExecution), "COMPILE",
      "{\"repositories\":{\"sandbox-a\":{\"id\":\"sandbox-a\",\"url\":\"http://localhost/a\"}}}",
      "{\"repositories\":{\"sandbox-b\":{\"id\":\"sandbox-b\",\"url\":\"http://localhost/b\"}}}");

    assertEquals("true", compile.get("sandbox.enabled"));
    assertEquals("PROJ-PLAN-7", compile.get("sandbox.key"));
    final String settings = compile.get("sandbox.maven.settings");
    // The decorator appends several options: a local repository under the temporary directory
    // named by job key and build number (PROJ-PLAN-COMPILE-7), the sandbox and base URLs prefixed
    // with dav:, the chain's sandbox key, and the settings file both as a property and through -s.
    assertEquals(Arrays.asList("mvn", "install",
      "-Dmaven.repo.local=" + new File(System.getProperty("java.io.tmpdir"), "PROJ-PLAN-COMPILE-7").getAbsolutePath(),
      "-Dsandbox.repositoryUrl=dav:http://localhost/sandboxes", "-Dsandbox.baseRepositoryUrl=dav:http://localhost/maven",
      "-Dsandbox.key=PROJ-PLAN-7", "-Dsandbox.maven.settings=" + settings, "-s" + settings), decorated);
    assertTrue(compile.get("sandbox.result"), compile.get("sandbox.result").contains("\"sandbox-a\"") && compile.get("sandbox.result").contains("\"sandbox-b\""));
    // The settings file and the local repository are both gone once the job ends, though their
    // paths stay in the custom data.
    assertFalse(new File(settings).exists());
    assertFalse(new File(compile.get("sandbox.localrepository")).exists());

    final Map<String, String> test = runJob(new StageExecution(chainExecution), "TEST");
    // The TEST job has no sandbox.json of its own, yet it must carry the same result, handed on
    // through the chain's context.
    assertEquals(compile.get("sandbox.result"), test.get("sandbox.result"));
    // Both repositories found by COMPILE, sandbox-a and sandbox-b, are still held by the context
    // after TEST.
    assertEquals(2, SandboxContext.get(chainExecution).getSandboxResult().getSandboxRepositories().size());
  }

  @Test
  public void chainWithoutSandboxingIsLeftAsItWas() throws Exception
  {
    new SandboxPreChainAction().execute(chain, chainExecution);

    final Map<String, String> job = runJob(new StageExecution(chainExecution), "COMPILE", "{\"repositories\":{}}");

    // Without the enabled flag no context exists, so every later step leaves the job alone: no
    // custom data and the same command list back.
    assertNull(SandboxContext.get(chainExecution));
    assertTrue(job.toString(), job.isEmpty());
    assertSame(COMMAND, decorated);
  }

  @Test
  public void commandIsLeftAsItWasWithoutTheSandboxUrl() throws Exception
  {
    administrationConfigurationManager = SandboxPreBuildActionTest.sandboxAdministration("");
    chain.getBuildDefinition().getCustomConfiguration().put("custom.sandbox.enabled", "true");
    new SandboxPreChainAction().execute(chain, chainExecution);

    final Map<String, String> job = runJob(new StageExecution(chainExecution), "COMPILE");

    assertSame(COMMAND, decorated);
    // The pre-build step still runs and records empty command-line options.
    assertEquals("", job.get("sandbox.cli.options"));
  }
}
