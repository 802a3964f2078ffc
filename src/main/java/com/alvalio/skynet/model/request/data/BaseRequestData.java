/*
 * Empty base type that request data classes, such as the paging request, extend.
 */
package com.alvalio.skynet.model.request.data;

public class BaseRequestData {
}
