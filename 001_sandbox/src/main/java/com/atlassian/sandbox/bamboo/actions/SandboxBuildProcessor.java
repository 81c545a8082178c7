/*
 * Runs for a Job whose custom build data marks it as sandboxed, gathering sandbox results and
 * removing the per-build sandbox files. call checks that flag. collectResults merges any JSON
 * already stored under SANDBOX_RESULT_JSON with every sandbox.json found below the build working
 * directory, then writes the merged JSON back under that key. cleanup then deletes the local
 * repository and the settings.xml whose paths SandboxPreBuildAction recorded. FileSetVisitor walks
 * the Ant file set and hands each matched file to visit.
 */
package com.atlassian.sandbox.bamboo.actions;

import com.atlassian.bamboo.build.CustomBuildProcessor;
import com.atlassian.bamboo.repository.RepositoryException;
import com.atlassian.bamboo.v2.build.BaseConfigurableBuildPlugin;
import com.atlassian.bamboo.v2.build.BuildContext;
import com.atlassian.bamboo.v2.build.BuildContextHelper;
import com.atlassian.sandbox.bamboo.SandboxContext;
import com.atlassian.sandbox.model.SandboxResult;
import com.google.gson.Gson;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.PatternSet;

import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_LOCAL_REPOSITORY;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_MAVEN_SETTINGS;
import static com.atlassian.sandbox.bamboo.SandboxConstants.SANDBOX_RESULT_JSON;

public class SandboxBuildProcessor extends BaseConfigurableBuildPlugin implements CustomBuildProcessor
{
  private static final Logger log = Logger.getLogger(SandboxBuildProcessor.class);
  private static final Gson GSON = new Gson();

  @Override
  public BuildContext call() throws InterruptedException, Exception
  {
    if (SandboxContext.isEnabled(buildContext))
    {
      try
      {
        collectResults();
      }
      finally
      {
        // Runs from finally, so the sandboxed local repository and settings.xml are deleted even
        // when reading or parsing a sandbox.json throws.
        cleanup();
      }
    }

    return buildContext;
  }

  private void collectResults() throws Exception
  {
    // Accumulator for this Job. Starting from the existing result keeps the entries
    // SandboxContext.assemble already placed in custom build data, instead of replacing them with
    // only the files found here.
    final SandboxResult result = new SandboxResult();

    final String existingResultJson = buildContext.getBuildResult().getCustomBuildData().get(SANDBOX_RESULT_JSON);
    if (StringUtils.isNotEmpty(existingResultJson))
    {
      final SandboxResult existingResult = GSON.fromJson(existingResultJson, SandboxResult.class);
      // A null or empty string is skipped, and a parse that yields null is not added, so absent
      // data leaves the accumulator unchanged.
      if (existingResult != null)
      {
        result.add(existingResult);
      }
    }

    new FileSetVisitor(getFileSet())
    {
      @Override
      public void visit(final File file) throws Exception
      {
        final String sandboxResultJson = FileUtils.readFileToString(file);
        // Empty files are skipped the same way as empty build data. A file that is not valid JSON
        // makes Gson throw, which ends collection, but cleanup still runs.
        if (StringUtils.isNotEmpty(sandboxResultJson))
        {
          final SandboxResult sandboxResult = GSON.fromJson(sandboxResultJson, SandboxResult.class);
          if (sandboxResult != null)
          {
            result.add(sandboxResult);
          }
        }
      }
    }.run();

    final String sandboxResultJson = GSON.toJson(result);
    log.info("Found SandboxService JSON: " + sandboxResultJson);
    // Overwrites the key with the merged JSON; SandboxContext.collect reads this same key from the
    // build results summary.
    buildContext.getBuildResult().getCustomBuildData().put(SANDBOX_RESULT_JSON, sandboxResultJson);
  }

  private void cleanup()
  {
    final String localRepositoryLocation = buildContext.getBuildResult().getCustomBuildData().get(SANDBOX_LOCAL_REPOSITORY);
    log.info("Deleting sandboxed local repository at " + localRepositoryLocation);
    // deleteQuietly removes a directory recursively and swallows failures, so a missing or locked
    // repository does not fail the build here.
    FileUtils.deleteQuietly(new File(localRepositoryLocation));
    log.info("SandboxService local repository cleanup complete");

    final String sandboxSettingsXml = buildContext.getBuildResult().getCustomBuildData().get(SANDBOX_MAVEN_SETTINGS);
    log.info("Removing sandboxed settings.xml at " + sandboxSettingsXml);
    FileUtils.deleteQuietly(new File(sandboxSettingsXml));
  }

  private FileSet getFileSet() throws RepositoryException
  {
    final FileSet fileSet = new FileSet();
    final File checkoutLocation = BuildContextHelper.getBuildWorkingDirectory(buildContext);
    fileSet.setDir (checkoutLocation);
    final PatternSet.NameEntry include = fileSet.createInclude();
    // Matches a file named sandbox.json at any depth, e.g. both sandbox.json and
    // module/target/sandbox.json under the working directory.
    include.setName ("**/sandbox.json");
    return fileSet;
  }

  /**
   * Subclasses supply visit; run calls it once for each file the scanner reports as included, in
   * the order the scanner returns them.
   */
  private abstract class FileSetVisitor
  {
    private final FileSet fileSet;
    private final Project project;

    public FileSetVisitor(FileSet fileSet)
    {
      this.fileSet = fileSet;
      // Ant's directory scanner needs a Project, whose base directory is set to the file set's
      // root.
      this.project = new Project();
      project.setBaseDir (fileSet.getDir());
    }

    public abstract void visit(final File file) throws Exception;

    public void run() throws Exception
    {
      for (String path : fileSet.getDirectoryScanner(project).getIncludedFiles())
      {
        // Included paths are relative to the file set directory, so each one is resolved against
        // it, e.g. module/target/sandbox.json becomes <workdir>/module/target/sandbox.json.
        visit(new File(fileSet.getDir(), path));
      }
    }
  }
}
