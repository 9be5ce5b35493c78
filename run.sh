#!/bin/bash
# Builds and starts the game as a user starts it. The proxy the start connects to is played by the
# stand-in in stubs/ on this machine, and stubs/hosts points the proxy's host name at this machine.
# Arguments: [user name] [session id]
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP="target/classes:$(cat target/classpath.txt)"
java -cp "$CP" app.ProxyStandIn &
PROXY=$!
trap 'kill $PROXY 2>/dev/null' EXIT
for i in $(seq 50); do (echo > /dev/tcp/127.0.0.1/11705) 2>/dev/null && break; sleep 0.1; done
# The game writes its log and myths' files into its working folder: run/ beside this script.
mkdir -p run
cd run
java -Djdk.net.hosts.file=../stubs/hosts -cp "$(echo "$CP" | sed 's|^target/|../target/|')" app.GameClient.app.Game "$@"
