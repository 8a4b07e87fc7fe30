/*
 * Empty class with no fields or methods, so it carries no response data beyond Object.
 */
package com.dalbelia.hb_lass.http.entity;

public class BannersResp
{
}
