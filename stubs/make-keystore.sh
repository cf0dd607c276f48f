#!/bin/sh
# Part of the stand-in for the news API hosts (stub.StubServer). Regenerates, in the folder $1 (default: target):
#   stub.p12   - the server's certificate for every host name below; also the test JVM's trust store (password changeit)
#   stub-hosts - a JVM hosts file (-Djdk.net.hosts.file) pointing those names at $2 (default: 127.0.0.1, = stub.address)
set -e
dir=${1:-target}
address=${2:-127.0.0.1}
hosts="api.backend.example cache.newsportal.example cdn.example caching2.newsfeed.example cache.media-provider.example
 cache.videoservice.example playlists.streamhost.example cdn.video-portal.example api.newsapp.example comments.example
 report2.stats-host.example media-cdn.example vod.example static.media.example static.mediacdn.vn"
mkdir -p "$dir"
rm -f "$dir/stub.p12" "$dir/stub-hosts"
san=$(printf 'dns:%s,' $hosts)
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub \
  -ext "SAN=${san%,}" -storetype PKCS12 -keystore "$dir/stub.p12" -storepass changeit -keypass changeit
printf '127.0.0.1 localhost\n%s %s\n' "$address" "$(echo $hosts)" > "$dir/stub-hosts"
