package com.atlassian.sandbox.bamboo.maven;

/**
 * Thrown by {@link MavenSettingsBuilder} when Maven settings cannot be created, read or written.
 */
public class MavenSettingsBuilderException extends Exception {

    /**
     * Keeps the JAXB or JDOM failure available as the cause.
     */
    public MavenSettingsBuilderException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public MavenSettingsBuilderException(String message) {
        super(message);
    }

}
