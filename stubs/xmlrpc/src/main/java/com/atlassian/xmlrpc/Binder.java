/*
 * Stand-in for the XML-RPC binder library: binds a service interface to a remote XML-RPC server.
 */
package com.atlassian.xmlrpc;

import java.net.URL;

public interface Binder
{
    /**
     * Returns a proxy of the interface whose calls go to the server at the URL; a failed call
     * throws an unchecked exception.
     */
    <T> T bind(Class<T> bindClass, URL url);
}
