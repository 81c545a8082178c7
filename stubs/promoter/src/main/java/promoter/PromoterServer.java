/*
 * Stand-in for the remote promoter service: an XML-RPC server on this machine's loopback address
 * that serves the "sandbox" handler.
 */
package promoter;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.webserver.WebServer;

public class PromoterServer
{
    /** Starts the server on the loopback address and port; stop it with shutdown(). */
    public static WebServer start(int port) throws IOException, XmlRpcException
    {
        final WebServer webServer = new WebServer(port, InetAddress.getLoopbackAddress());
        final PropertyHandlerMapping handlerMapping = new PropertyHandlerMapping();
        handlerMapping.addHandler("sandbox", SandboxHandler.class);
        webServer.getXmlRpcServer().setHandlerMapping(handlerMapping);
        webServer.start();
        return webServer;
    }

    /** Arguments: the port. Serves until the process is stopped. */
    public static void main(String[] args) throws Exception
    {
        final WebServer webServer = start(Integer.parseInt(args[0]));
        System.out.println("Promoter stand-in listening on http://localhost:" + webServer.getPort() + "/");
        Thread.currentThread().join();
    }
}
