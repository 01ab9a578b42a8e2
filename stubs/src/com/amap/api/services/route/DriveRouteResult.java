// Stands in for AMap search's com.amap.api.services.route.DriveRouteResult (AMap search SDK not
// served): named by RouteSearch.OnRouteSearchListener; the stand-in plans ride routes only.
package com.amap.api.services.route;

public class DriveRouteResult {
}
