/*
 * Runs the host's entry point end to end against a local promoter XML-RPC server, using a chain
 * properties file rewritten to point at temporary folders and that server's port. It then checks
 * that the sample artifact was promoted and that the generated pages show the result and the
 * sandboxing notice. The finally block restores user.home, deletes the generated input file and
 * stops the server, even if the run fails.
 */
package example;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.xmlrpc.webserver.WebServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import promoter.PromoterServer;

import static org.junit.Assert.assertTrue;

/** The plugin started from its descriptor as the host does, through a whole sandboxed chain run. */
public class HostTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sampleChainIsSandboxedAndPromoted() throws Exception
    {
        final File sample = new File("sample");
        final File target = folder.newFolder("promoted");
        final File pages = folder.newFolder("pages");
        final File input = new File(sample, "input.properties");
        final String userHome = System.getProperty("user.home");
        // Port 0 lets the system choose a free port; getPort() reads it back so the config can be
        // rewritten to match.
        final WebServer promoter = PromoterServer.start(0);
        try
        {
            // The fixed file: roots and port 8765 in chain.properties are swapped for this run's
            // temporary target folder, absolute sandbox folder and server port.
            FileUtils.writeStringToFile(input, FileUtils.readFileToString(new File(sample, "chain.properties"), "UTF-8")
                    .replace("file:example/target/promoted", "file:" + target.getAbsolutePath())
                    .replace("file:example/sample/sandboxes", "file:" + new File(sample, "sandboxes").getAbsolutePath())
                    .replace(":8765/", ":" + promoter.getPort() + "/"), "UTF-8");
            // user.home points at the sample's home folder only while Host runs, and is restored
            // in finally.
            System.setProperty("user.home", new File(sample, "home").getAbsolutePath());
            Host.main(new String[] {input.getPath(), pages.getPath()});
        }
        finally
        {
            System.setProperty("user.home", userHome);
            input.delete();
            promoter.shutdown();
        }

        // The pom exists only if promotion copied the sandbox's com/example/lib/2.1 folder into
        // the target.
        assertTrue(new File(target, "com/example/lib/2.1/lib-2.1.pom").exists());
        final String resultPage = FileUtils.readFileToString(new File(pages, "chain-result.html"), "UTF-8");
        assertTrue(resultPage, resultPage.contains("<td>com.example</td><td>app</td><td>1.0</td>"));
        assertTrue(FileUtils.readFileToString(new File(pages, "plan-view.html"), "UTF-8").contains("Sandboxing is on"));
    }
}
