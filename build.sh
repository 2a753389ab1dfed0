#!/usr/bin/env bash
# ./build.sh test   builds the app and runs its Robolectric tests
# ./build.sh start  builds the app and starts it as its host does (launcher activity under Robolectric,
#                   backend stand-in in the same JVM), printing each screen shown and saving a picture
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get install -y aapt android-framework-res >/dev/null || { $sudo apt-get update >/dev/null && $sudo apt-get install -y aapt android-framework-res >/dev/null; }
fi
case "${1:-test}" in
  test) mvn -q -B install ;;
  start) mvn -q -B install -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dredirect=false ;;
  *) echo "usage: $0 [test|start]" >&2; exit 2 ;;
esac
