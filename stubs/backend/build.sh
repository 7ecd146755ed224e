#!/usr/bin/env bash
# Settings that point the app at the backend stand-in, written into <build dir>/backend:
# - server.p12: the stand-in's key pair and certificate (made here with keytool, for the names in
#   stubs/backend/hostnames), password $password;
# - truststore.p12: the JDK's trusted certificates plus the stand-in's (javax.net.ssl.trustStore);
# - hosts: those names and this machine's own mapped to 127.0.0.1 (jdk.net.hosts.file).
set -euo pipefail
base=$1 target=$2 javahome=$3 password=$4
dir=$target/backend names=$(grep -v "^#" "$base/stubs/backend/hostnames")
mkdir -p "$dir"
san=$(for name in $names; do printf 'dns:%s,' "$name"; done)ip:127.0.0.1
if [ ! -e "$dir/server.p12" ] || [ "$(cat "$dir/san" 2>/dev/null)" != "$san" ]; then
  rm -f "$dir/server.p12" "$dir/server.crt" "$dir/truststore.p12"
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=Backend stand-in" -ext "SAN=$san" \
    -keystore "$dir/server.p12" -storetype PKCS12 -storepass "$password" -noprompt
  keytool -exportcert -rfc -alias backend -keystore "$dir/server.p12" -storepass "$password" \
    -file "$dir/server.crt"
  echo "$san" > "$dir/san"
fi
if [ ! -e "$dir/truststore.p12" ]; then
  keytool -importkeystore -srckeystore "$javahome/lib/security/cacerts" -srcstorepass changeit \
    -destkeystore "$dir/truststore.p12" -deststoretype PKCS12 -deststorepass "$password" -noprompt >/dev/null 2>&1
  keytool -importcert -alias backend -file "$dir/server.crt" -keystore "$dir/truststore.p12" \
    -storetype PKCS12 -storepass "$password" -noprompt
fi
{ echo "127.0.0.1 localhost $(hostname)"; echo "127.0.0.1 $names" | tr '\n' ' '; echo; } > "$dir/hosts"
