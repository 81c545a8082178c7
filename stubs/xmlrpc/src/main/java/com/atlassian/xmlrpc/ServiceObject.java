/*
 * Stand-in for the XML-RPC binder library that the promoter's service interface is written
 * against: names the service object whose methods a bound interface calls.
 */
package com.atlassian.xmlrpc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The XML-RPC service object that an interface is bound to; its methods are called as
 * "&lt;value&gt;.&lt;method&gt;".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceObject
{
    String value();
}
