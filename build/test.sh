#!/usr/bin/env bash
# Starts the replacement server (stubs/server) on this machine, runs the tests against it, stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${PORT:-8085}"
(cd stubs/server && npm ci --silent --no-audit --no-fund)
mkdir -p target
# Wings hatch ten hours after they are sent unless WING_HATCH says otherwise: a locked wing has a known price.
# The home feed's app cards: one social app whose page opens in a custom tab in the app list, and
# another in the small in-app cards that follow it in the social apps section.
page='[{"app_name":"Pages","landing_url":"https://pages.example/app"}]'
small='[{"app_name":"Notes","landing_url":"https://notes.example/app"}]'
cards="{\"APP_LIST\":$page,\"SMALL\":$small}"
APP_CARDS="${APP_CARDS:-$cards}" WING_HATCH="${WING_HATCH:-36000}" PORT="$port" node stubs/server/server.js > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 1 50); do
    if (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null; then break; fi
    sleep 0.2
done
mvn -B test -Dapi.url="http://127.0.0.1:$port" "$@"
