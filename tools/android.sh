#!/usr/bin/env bash
# Build step run by Maven in `initialize` (see pom.xml): copies the sources less the left-out list, puts each AAR's classes on the class path,
# links the app's resources with the AARs' through Debian's aapt into R classes and a resource apk,
# and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
exec python3 tools/android.py "$@" < /dev/null
