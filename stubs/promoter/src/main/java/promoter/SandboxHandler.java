/*
 * Stand-in for the remote promoter service: the "sandbox" handler's list and promote, in the form
 * the plugin calls them, doing the work on Maven-layout folders under file: roots.
 */
package promoter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;

/**
 * A sandbox is the folder &lt;sandbox root&gt;/&lt;sandbox key&gt;/ in Maven layout. The credentials
 * are taken as given: this stand-in checks none.
 */
public class SandboxHandler
{
    /** One struct (group, artifact, version) for each version folder that holds that artifact's files. */
    public Object[] list(String sandboxKey, String username, String password, String sandboxRoot) throws IOException
    {
        final Path sandbox = toDirectory(sandboxRoot).toPath().resolve(sandboxKey);
        final Map<String, Map<String, String>> resources = new TreeMap<String, Map<String, String>>();
        if (!Files.isDirectory(sandbox))
        {
            return new Object[0];
        }
        try (Stream<Path> files = Files.walk(sandbox))
        {
            files.filter(Files::isRegularFile).forEach(file -> {
                final Path versionFolder = file.getParent();
                final Path artifactFolder = versionFolder.getParent();
                if (artifactFolder != null && artifactFolder.startsWith(sandbox) && !artifactFolder.equals(sandbox)
                        && file.getFileName().toString().startsWith(artifactFolder.getFileName() + "-" + versionFolder.getFileName()))
                {
                    final Map<String, String> resource = new TreeMap<String, String>();
                    resource.put("group", sandbox.relativize(artifactFolder.getParent()).toString().replace(File.separatorChar, '.'));
                    resource.put("artifact", artifactFolder.getFileName().toString());
                    resource.put("version", versionFolder.getFileName().toString());
                    resources.put(sandbox.relativize(versionFolder).toString(), resource);
                }
            });
        }
        return resources.values().toArray();
    }

    /** Copies the sandbox's files into the target repository root. */
    public boolean promote(String sandboxKey, String username, String password, String sandboxRoot, String targetRoot) throws IOException
    {
        FileUtils.copyDirectory(new File(toDirectory(sandboxRoot), sandboxKey), toDirectory(targetRoot));
        return true;
    }

    private static File toDirectory(String root)
    {
        if (root == null || !root.startsWith("file:"))
        {
            throw new IllegalArgumentException("Only file: repository roots are served here, not " + root);
        }
        return new File(root.substring("file:".length()));
    }
}
