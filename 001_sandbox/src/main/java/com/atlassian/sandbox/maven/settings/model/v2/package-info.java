/**
 * Puts this package's XML elements in the Maven settings namespace, qualified.
 */
@XmlSchema(namespace = "http://maven.apache.org/SETTINGS/1.0.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.atlassian.sandbox.maven.settings.model.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
